/*
 * Builds the demo window on the Swing event thread: each demo is created and added as a tab in a
 * fixed order, then the frame is sized to its contents and shown.
 */
package jaxx.demo;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/** Starts the program: one window that shows the demos as tabs. */
public class RunDemo {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab("JCheckBox", new JCheckBoxDemo());
            tabs.addTab("JComboBox", new JComboBoxDemo());
            tabs.addTab("JList", new JListDemo());
            tabs.addTab("JToggleButton", new JToggleButtonDemo());
            tabs.addTab("NumberEditor", new NumberEditorDemo());
            JFrame frame = new JFrame("Swing demos");
            // Closing the window ends the program.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(tabs);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
