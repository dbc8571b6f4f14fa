/*
 * Stand-in for the UI runtime's list item, which this repository lacks: an entry of a combo box or
 * a list, shown by its text.
 */
package jaxx.runtime.swing;

public class Item {

    private final Object value;
    private final boolean selected;

    /**
     * @param id the id the item is registered under
     * @param label the label, which the demos leave null
     * @param value the value, whose text is shown
     * @param selected whether the item starts selected
     */
    public Item(String id, String label, Object value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
