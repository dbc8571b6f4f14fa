/*
 * Checks that the demo's editable combo box starts with three entries and that its button's text
 * follows the selection, whether it is picked by index or typed into the editor.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JTextField;

import jaxx.runtime.swing.JAXXComboBox;

import org.junit.jupiter.api.Test;

class JComboBoxDemoTest {

    @Test
    void buttonShowsTheChosenOrTypedEntry() {
        JComboBoxDemo demo = new JComboBoxDemo();
        JAXXComboBox comboBox = demo.getComboBox();
        assertTrue(comboBox.isEditable());
        assertEquals(List.of("OK", "Cancel", "Help"), IntStream.range(0, comboBox.getItemCount())
                .mapToObj(i -> comboBox.getItemAt(i).toString()).collect(Collectors.toList()));
        assertEquals("OK", demo.get$JButton2().getText());
        comboBox.setSelectedIndex(1);
        assertEquals("Cancel", demo.get$JButton2().getText());
        JTextField editor = (JTextField) comboBox.getEditor().getEditorComponent();
        editor.setText("Apply");
        // Posting the action event commits the typed text as the selected item, as pressing Enter
        // would, and the button then shows it.
        editor.postActionEvent();
        assertEquals("Apply", demo.get$JButton2().getText());
    }
}
