/*
 * Checks the bean's starting values and that each setter reports its change with the old and new
 * values.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BaseBeanDataBindingTest {

    @Test
    void startsWithItsValuesAndEachSetterFiresAChange() {
        BaseBeanDataBinding bean = new BaseBeanDataBinding();
        assertEquals("message...", bean.getContentMessage());
        assertFalse(bean.getEditing());
        assertFalse(bean.getEditing2());
        List<String> changes = new ArrayList<>();
        // The listener is added after construction, so only the three setter calls are recorded,
        // each as "name: old -> new", in the order they were called.
        bean.addPropertyChangeListener(event -> changes.add(
                event.getPropertyName() + ": " + event.getOldValue() + " -> " + event.getNewValue()));
        bean.setContentMessage("done");
        bean.setEditing(true);
        bean.setEditing2(true);
        assertEquals(List.of("contentMessage: message... -> done", "editing: false -> true", "editing2: false -> true"),
                changes);
    }
}
