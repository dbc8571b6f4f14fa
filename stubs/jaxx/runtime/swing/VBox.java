/*
 * Stand-in for the UI runtime's vertical box, which this repository lacks: a panel that stacks its
 * children top to bottom.
 */
package jaxx.runtime.swing;

public class VBox extends BoxPanel {

    public VBox() {
        super(true);
    }
}
