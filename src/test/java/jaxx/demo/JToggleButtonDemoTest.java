/*
 * Checks that the label's total changes as the toggle buttons one, two and three are pressed and
 * released.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JToggleButtonDemoTest {

    @Test
    void labelTotalsThePressedButtons() {
        JToggleButtonDemo demo = new JToggleButtonDemo();
        assertEquals("Total: 0", demo.get$JLabel1().getText());
        demo.getOne().setSelected(true);
        demo.getThree().setSelected(true);
        assertEquals("Total: 4", demo.get$JLabel1().getText());
        demo.getTwo().setSelected(true);
        demo.getOne().setSelected(false);
        // Swapping button one for button two raises the total from 4 to 5.
        assertEquals("Total: 5", demo.get$JLabel1().getText());
    }
}
