/*
 * Stand-in for the UI runtime's list, which this repository lacks: a JList filled from a list of
 * items.
 */
package jaxx.runtime.swing;

import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JList;

public class JAXXList extends JList<Object> {

    /** Shows the items in their order and selects those marked selected. */
    public void setItems(List<Item> items) {
        setListData(items.toArray());
        setSelectedIndices(IntStream.range(0, items.size()).filter(i -> items.get(i).isSelected()).toArray());
    }
}
