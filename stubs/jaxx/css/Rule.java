/*
 * Stand-in for the UI runtime's stylesheet rule, which this repository lacks, as the compressed
 * descriptor strings hold it.
 */
package jaxx.css;

import java.io.Serializable;
import java.util.Map;

public class Rule implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map properties;
    private Selector[] selectors;
}
