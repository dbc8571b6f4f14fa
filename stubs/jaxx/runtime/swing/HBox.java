/*
 * Stand-in for the UI runtime's horizontal box, which this repository lacks: a panel that lines
 * its children up left to right.
 */
package jaxx.runtime.swing;

public class HBox extends BoxPanel {

    public HBox() {
        super(false);
    }
}
