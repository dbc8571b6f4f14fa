/*
 * Stand-in for the UI runtime's stylesheet, which this repository lacks, as the compressed
 * descriptor strings hold it.
 */
package jaxx.css;

import java.io.Serializable;

public class Stylesheet implements Serializable {

    private static final long serialVersionUID = 1L;

    private Rule[] rules;
}
