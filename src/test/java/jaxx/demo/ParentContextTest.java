/*
 * Checks that building each demo with a parent context gives the same registered objects and the
 * same visible component tree as building it without one. A check box demo serves as the parent
 * context.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

import jaxx.runtime.JAXXContext;

import org.junit.jupiter.api.Test;

class ParentContextTest {

    private final JAXXContext parent = new JCheckBoxDemo();

    /** The component tree with each component's class, name and shown content. */
    private static String describe(Component component) {
        String shown = "";
        if (component instanceof JLabel) {
            shown = ((JLabel) component).getText();
        } else if (component instanceof AbstractButton) {
            shown = ((AbstractButton) component).getText();
        } else if (component instanceof JTextComponent) {
            shown = ((JTextComponent) component).getText();
        } else if (component instanceof JComboBox) {
            // String.valueOf turns a null selection into the text "null" instead of failing.
            shown = String.valueOf(((JComboBox<?>) component).getSelectedItem());
        } else if (component instanceof JList) {
            // A list is described by its entry count, not its entries.
            shown = String.valueOf(((JList<?>) component).getModel().getSize());
        }
        String children = component instanceof Container ? Arrays.stream(((Container) component).getComponents())
                .map(ParentContextTest::describe).collect(Collectors.joining(", ", "[", "]")) : "";
        return component.getClass().getName() + " " + component.getName() + " " + shown + children;
    }

    /**
     * This is not JUnit's identity check: it compares the registered ids and the described trees
     * by equality.
     */
    private static void assertSame(DemoPanel withoutContext, DemoPanel withContext) {
        assertEquals(withoutContext.$objectMap.keySet(), withContext.$objectMap.keySet());
        assertEquals(describe(withoutContext), describe(withContext));
    }

    @Test
    void eachDemoBuiltWithAParentContextShowsTheSame() {
        assertSame(new JCheckBoxDemo(), new JCheckBoxDemo(parent));
        assertSame(new JComboBoxDemo(), new JComboBoxDemo(parent));
        assertSame(new JListDemo(), new JListDemo(parent));
        assertSame(new JToggleButtonDemo(), new JToggleButtonDemo(parent));
        assertSame(new NumberEditorDemo(), new NumberEditorDemo(parent));
        // The bean's values are also checked to be its starting values when it is given a context.
        BaseBeanDataBinding bean = new BaseBeanDataBinding(parent);
        assertSame(new BaseBeanDataBinding(), bean);
        assertEquals("message...", bean.getContentMessage());
        assertEquals(false, bean.getEditing());
        assertEquals(false, bean.getEditing2());
    }
}
