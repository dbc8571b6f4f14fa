/*
 * Stand-in for the UI runtime's object descriptor, which this repository lacks: the serialized
 * form that the demos' compressed descriptor strings hold.
 */
package jaxx.runtime;

import java.io.Serializable;

import jaxx.css.Stylesheet;

public class JAXXObjectDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private ComponentDescriptor[] descriptors;
    private Stylesheet stylesheet;

    public ComponentDescriptor[] getDescriptors() {
        return descriptors;
    }
}
