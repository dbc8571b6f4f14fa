/*
 * Stand-in for the UI runtime's data binding listener, which this repository lacks.
 */
package jaxx.runtime;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Processes one binding of an object on every event it gets. */
public class DataBindingListener implements PropertyChangeListener {

    private final JAXXObject object;
    private final String binding;

    public DataBindingListener(JAXXObject object, String binding) {
        this.object = object;
        this.binding = binding;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        object.processDataBinding(binding);
    }
}
