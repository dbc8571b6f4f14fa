/*
 * Drives the check box demo through its bold, italic and underline boxes and reads the label's
 * HTML text to check the binding that builds it. The tests also remove and re-apply that binding,
 * and swap a box's model.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

class JCheckBoxDemoTest {

    private final JCheckBoxDemo demo = new JCheckBoxDemo();

    private String label() {
        return demo.get$JLabel2().getText();
    }

    @Test
    void checkBoxesRestyleTheSampleText() {
        assertEquals("<html>Sample Text", label());
        demo.getBold().setSelected(true);
        demo.getUnderline().setSelected(true);
        // The tags nest in a fixed order, with underline outside, then italic, then bold, whatever
        // order the boxes were ticked in.
        assertEquals("<html><u><b>Sample Text</b></u>", label());
        demo.getItalic().setSelected(true);
        assertEquals("<html><u><i><b>Sample Text</b></i></u>", label());
        demo.getBold().setSelected(false);
        demo.getItalic().setSelected(false);
        demo.getUnderline().setSelected(false);
        assertEquals("<html>Sample Text", label());
    }

    @Test
    void removedBindingStopsTheLabelUntilApplied() {
        demo.removeDataBinding("$JLabel2.text");
        demo.getItalic().setSelected(true);
        assertEquals("<html>Sample Text", label());
        // Applying the binding recomputes the label at once from the boxes' current state and
        // starts following them again.
        demo.applyDataBinding("$JLabel2.text");
        assertEquals("<html><i>Sample Text</i>", label());
        demo.getBold().setSelected(true);
        assertEquals("<html><i><b>Sample Text</b></i>", label());
    }

    @Test
    void checkBoxGivenANewModelStillDrivesTheLabel() {
        JToggleButton.ToggleButtonModel oldModel = (JToggleButton.ToggleButtonModel) demo.getBold().getModel();
        demo.getBold().setModel(new JToggleButton.ToggleButtonModel());
        // The binding follows the box's current model: the old model no longer moves the label,
        // but the new one does.
        oldModel.setSelected(true);
        assertEquals("<html>Sample Text", label());
        demo.getBold().setSelected(true);
        assertEquals("<html><b>Sample Text</b>", label());
    }
}
