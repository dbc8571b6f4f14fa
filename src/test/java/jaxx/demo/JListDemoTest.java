/*
 * Checks the list demo: a heading label, and a list set as the view of a scroll pane that holds 41
 * names in a fixed order with nothing selected at start.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.ListModel;

import org.junit.jupiter.api.Test;

class JListDemoTest {

    @Test
    void labelOverAScrollingListOfTheSupportedComponents() {
        JListDemo demo = new JListDemo();
        assertEquals("Supported Swing components:", demo.get$JLabel1().getText());
        assertSame(demo.get$JAXXList3(), demo.get$JScrollPane2().getViewport().getView());
        ListModel<Object> model = demo.get$JAXXList3().getModel();
        assertEquals(41, model.getSize());
        assertEquals("JApplet", model.getElementAt(0).toString());
        assertEquals("JCheckBoxMenuItem", model.getElementAt(3).toString());
        assertEquals("JWindow", model.getElementAt(40).toString());
        assertEquals(-1, demo.get$JAXXList3().getSelectedIndex());
        // Selecting by index reads back the entry at that place in the model.
        demo.get$JAXXList3().setSelectedIndex(5);
        assertEquals("JComboBox", demo.get$JAXXList3().getSelectedValue().toString());
    }
}
