/*
 * Runs the program's main method and checks the one window it shows: its close operation and the
 * five demo tabs in order.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class RunDemoTest {

    @Test
    void mainOpensOneWindowWithTheFiveDemosAsTabs() throws Exception {
        RunDemo.main(new String[0]);
        // main only queues the window's creation, and this task runs after the queued one on the
        // event thread, so the window exists by then.
        SwingUtilities.invokeAndWait(() -> {
            // Only frames that are showing count, so frames already disposed are left out.
            List<Frame> shown = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).collect(Collectors.toList());
            assertEquals(1, shown.size());
            JFrame frame = (JFrame) shown.get(0);
            try {
                assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
                JTabbedPane tabs = Components.find(frame, JTabbedPane.class, null);
                assertEquals(5, tabs.getTabCount());
                assertInstanceOf(JCheckBoxDemo.class, tabs.getComponentAt(0));
                assertInstanceOf(JComboBoxDemo.class, tabs.getComponentAt(1));
                assertInstanceOf(JListDemo.class, tabs.getComponentAt(2));
                assertInstanceOf(JToggleButtonDemo.class, tabs.getComponentAt(3));
                assertInstanceOf(NumberEditorDemo.class, tabs.getComponentAt(4));
            } finally {
                // dispose closes the window without applying EXIT_ON_CLOSE, so the test run goes
                // on.
                frame.dispose();
            }
        });
    }
}
