/*
 * Holds the four numbers that the number editor demo edits, and reports every change. Each setter
 * stores the new value first and then fires a property change with the old and new values, so a
 * listener that reads the getter already sees the new value. Listeners are registered for one
 * property name at a time.
 */
package jaxx.demo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/** The bean that the number editor demo edits: two integers and two floats, each 0 at start. */
public class NumberEditorDemoModel {

    /**
     * PropertyChangeSupport fires nothing when the old and new values are equal and not null, so
     * setting 5 over 5 notifies no one, while null over null still fires.
     */
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    private Integer positifInteger = 0;
    private Integer normalInteger = 0;
    private Float positifFloat = 0f;
    private Float normalFloat = 0f;

    public Integer getPositifInteger() {
        return positifInteger;
    }

    /**
     * Null is stored as is and fired like any other value.
     */
    public void setPositifInteger(Integer newValue) {
        Integer oldValue = positifInteger;
        positifInteger = newValue;
        changes.firePropertyChange("positifInteger", oldValue, newValue);
    }

    public Integer getNormalInteger() {
        return normalInteger;
    }

    public void setNormalInteger(Integer newValue) {
        Integer oldValue = normalInteger;
        normalInteger = newValue;
        changes.firePropertyChange("normalInteger", oldValue, newValue);
    }

    public Float getPositifFloat() {
        return positifFloat;
    }

    public void setPositifFloat(Float newValue) {
        Float oldValue = positifFloat;
        positifFloat = newValue;
        changes.firePropertyChange("positifFloat", oldValue, newValue);
    }

    public Float getNormalFloat() {
        return normalFloat;
    }

    public void setNormalFloat(Float newValue) {
        Float oldValue = normalFloat;
        normalFloat = newValue;
        changes.firePropertyChange("normalFloat", oldValue, newValue);
    }

    /**
     * Only changes of the named property reach the listener, and removing it takes the same name
     * and listener.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changes.removePropertyChangeListener(propertyName, listener);
    }
}
