/*
 * Stand-in for the UI runtime's combo box, which this repository lacks: a JComboBox filled from a
 * list of items.
 */
package jaxx.runtime.swing;

import java.util.List;

import javax.swing.JComboBox;

public class JAXXComboBox extends JComboBox<Object> {

    /** Shows the items in their order and selects the one marked selected. */
    public void setItems(List<Item> items) {
        removeAllItems();
        for (Item item : items) {
            addItem(item);
        }
        for (Item item : items) {
            if (item.isSelected()) {
                setSelectedItem(item);
            }
        }
    }
}
