/*
 * Stand-in for the UI runtime's stylesheet selector, which this repository lacks, as the
 * compressed descriptor strings hold it.
 */
package jaxx.css;

import java.io.Serializable;

public class Selector implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean inline;
    private String id;
    private String javaClassName;
    private String pseudoClass;
    private String styleClass;
}
