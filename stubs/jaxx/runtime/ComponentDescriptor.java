/*
 * Stand-in for the UI runtime's component descriptor, which this repository lacks: one object
 * that a class builds, as its compressed descriptor string holds it.
 */
package jaxx.runtime;

import java.io.Serializable;

public class ComponentDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String javaClassName;
    private ComponentDescriptor parent;
    private String styleClass;

    public String getId() {
        return id;
    }

    public String getJavaClassName() {
        return javaClassName;
    }

    public ComponentDescriptor getParent() {
        return parent;
    }
}
