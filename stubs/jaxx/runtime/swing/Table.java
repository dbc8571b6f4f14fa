/*
 * Stand-in for the UI runtime's table panel, which this repository lacks: a panel laid out by a
 * GridBagLayout, whose children come with their GridBagConstraints.
 */
package jaxx.runtime.swing;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class Table extends JPanel {

    public Table() {
        super(new GridBagLayout());
    }
}
