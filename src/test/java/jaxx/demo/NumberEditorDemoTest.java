/*
 * Exercises the number editor demo through its editors' text fields and keypad popups. Typed text
 * is filtered key by key, and the accepted value lands in the shared model. The model change then
 * updates the labels and the twin editor bound to the same property. Each test gets a fresh demo
 * and model, so every value starts at zero.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import jaxx.runtime.swing.editor.NumberEditor;

import org.junit.jupiter.api.Test;

class NumberEditorDemoTest {

    private final NumberEditorDemo demo = new NumberEditorDemo();
    private final NumberEditorDemoModel model = demo.getDemoModel();

    private static JTextField field(NumberEditor editor) {
        return Components.find(editor, JTextField.class, null);
    }

    /** Empties the field, then types the text a key at a time; gives what the field shows. */
    private static String type(NumberEditor editor, String text) throws BadLocationException {
        JTextField field = field(editor);
        field.setText("");
        Document document = field.getDocument();
        for (char key : text.toCharArray()) {
            // Inserting at the end one character at a time lets each key be refused on its own, as
            // with real typing.
            document.insertString(document.getLength(), String.valueOf(key), null);
        }
        return field.getText();
    }

    private static void press(NumberEditor editor, String key) {
        // Keypad buttons are found in the popup by their component name, such as clear, sign, "."
        // or a digit.
        Components.find(editor.getPopup(), JButton.class, key).doClick();
    }

    @Test
    void typingSetsTheModelTheLabelAndTheTwinEditor() throws BadLocationException {
        assertEquals("Type", demo.get$JLabel1().getText());
        assertEquals("Without auto popup", demo.get$JLabel2().getText());
        assertEquals("With auto popup", demo.get$JLabel3().getText());
        assertEquals("Positive integer: 0", demo.get$JLabel4().getText());
        assertEquals("Float: 0.0", demo.get$JLabel7().getText());
        assertEquals("0", field(demo.getPositifIntegerEditor2()).getText());
        assertEquals("0.0", field(demo.getNormalFloatEditor()).getText());

        type(demo.getPositifIntegerEditor(), "42");
        assertEquals(42, model.getPositifInteger());
        assertEquals("Positive integer: 42", demo.get$JLabel4().getText());
        assertEquals("42", field(demo.getPositifIntegerEditor2()).getText());

        type(demo.getNormalFloatEditor2(), "-2.5");
        assertEquals(-2.5f, model.getNormalFloat());
        assertEquals("Float: -2.5", demo.get$JLabel7().getText());
        assertEquals("-2.5", field(demo.getNormalFloatEditor()).getText());
        type(demo.getNormalFloatEditor2(), "0.0001");
        // The label shows the Float's own text, so 0.0001 reads 1.0E-4.
        assertEquals("Float: 1.0E-4", demo.get$JLabel7().getText());

        type(demo.getPositifFloatEditor(), "10000000");
        // The twin field shows plain digits rather than the 1.0E7 form that Float text would give,
        // so the editor formats its field differently from the label.
        assertEquals("10000000", field(demo.getPositifFloatEditor2()).getText());
    }

    @Test
    void editorsRefuseWhatIsNotANumberOfTheirType() throws BadLocationException {
        // A positive editor refuses the minus key, so -3 becomes 3.
        assertEquals("3", type(demo.getPositifIntegerEditor(), "-3"));
        assertEquals(3, model.getPositifInteger());
        assertEquals("-3", type(demo.getNormalIntegerEditor(), "-3"));
        assertEquals(-3, model.getNormalInteger());
        // Integer editors refuse the dot, so 2.5 becomes 25.
        assertEquals("25", type(demo.getPositifIntegerEditor2(), "2.5"));
        assertEquals("25", type(demo.getNormalIntegerEditor2(), "2.5"));
        assertEquals("2.5", type(demo.getPositifFloatEditor(), "2.5"));
        assertEquals(2.5f, model.getPositifFloat());
        assertEquals("2.5", type(demo.getPositifFloatEditor2(), "-2.5"));
        assertEquals("-2.5", type(demo.getNormalFloatEditor(), "-2.5"));
        // A second dot is refused, so 1.5.2 keeps 1.52.
        assertEquals("1.52", type(demo.getNormalFloatEditor(), "1.5.2"));
        assertEquals("12", type(demo.getNormalIntegerEditor(), "1a2"));
        // The last 0 would take the value past Integer.MAX_VALUE, 2147483647, so that key is
        // refused and the value stops at the largest int.
        assertEquals("2147483647", type(demo.getNormalIntegerEditor(), "21474836470"));
        assertEquals(Integer.MAX_VALUE, model.getNormalInteger());
        // A 1 followed by 39 zeros would be 1e39, beyond the largest float of about 3.4e38, so the
        // 39th zero is refused and the model holds 1e38.
        assertEquals("1" + "0".repeat(38), type(demo.getNormalFloatEditor(), "1" + "0".repeat(39)));
        assertEquals(1e38f, model.getNormalFloat());
    }

    @Test
    void resetAndEmptyFieldSetNull() throws BadLocationException {
        // The reset button sets the property to null, and both editors bound to it show an empty
        // field.
        Components.find(demo.getNormalIntegerEditor(), JButton.class, "reset").doClick();
        assertNull(model.getNormalInteger());
        assertEquals("", field(demo.getNormalIntegerEditor()).getText());
        assertEquals("", field(demo.getNormalIntegerEditor2()).getText());
        type(demo.getPositifFloatEditor(), "");
        assertNull(model.getPositifFloat());
        // A lone minus sign is not a number, so the model gets null.
        type(demo.getNormalFloatEditor(), "-");
        assertNull(model.getNormalFloat());
    }

    @Test
    void keypadEditsTheValueAsTypingDoes() {
        NumberEditor editor = demo.getNormalIntegerEditor();
        press(editor, "clear");
        assertNull(model.getNormalInteger());
        press(editor, "1");
        press(editor, "2");
        // The sign key flips the sign of the current value: 12 becomes -12, and pressing it again
        // gives 12.
        press(editor, "sign");
        assertEquals(-12, model.getNormalInteger());
        assertEquals("Integer: -12", demo.get$JLabel5().getText());
        press(editor, "sign");
        assertEquals(12, model.getNormalInteger());

        press(demo.getNormalFloatEditor(), "clear");
        press(demo.getNormalFloatEditor(), "3");
        press(demo.getNormalFloatEditor(), ".");
        press(demo.getNormalFloatEditor(), "5");
        assertEquals(3.5f, model.getNormalFloat());
        // Keypads only offer what their type allows: there is no dot on an integer editor and no
        // sign on a positive one.
        assertNull(Components.find(editor.getPopup(), JButton.class, "."));
        assertNull(Components.find(demo.getPositifIntegerEditor().getPopup(), JButton.class, "sign"));
    }

    @Test
    void keypadOpensFromItsButtonOrByItselfOnFocus() throws Exception {
        // This runs on the event thread, and an assertion that fails inside comes back wrapped in
        // the exception that invokeAndWait throws, which fails the test.
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            try {
                frame.add(demo);
                frame.pack();
                frame.setVisible(true);
                focus(demo.getPositifIntegerEditor());
                // The editor without auto popup stays closed on focus and opens only from its
                // popup button.
                assertFalse(demo.getPositifIntegerEditor().getPopup().isVisible());
                Components.find(demo.getPositifIntegerEditor(), JButton.class, "popupButton").doClick();
                assertTrue(demo.getPositifIntegerEditor().getPopup().isVisible());
                focus(demo.getPositifIntegerEditor2());
                // The auto popup editor opens its keypad on focus and selects the field's text, so
                // the next key replaces the 0.
                assertTrue(demo.getPositifIntegerEditor2().getPopup().isVisible());
                assertEquals("0", field(demo.getPositifIntegerEditor2()).getSelectedText());
            } finally {
                frame.dispose();
            }
        });
    }

    /**
     * Calls the field's focus listeners directly with a FOCUS_GAINED event, so the editor reacts
     * as it would on focus whether or not the window really gets focus.
     */
    private static void focus(NumberEditor editor) {
        JTextField field = field(editor);
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
        }
    }
}
