/*
 * Stand-in for the UI runtime's interface of an object that holds data bindings, which this
 * repository lacks.
 */
package jaxx.runtime;

public interface JAXXObject {

    void applyDataBinding(String binding);

    void processDataBinding(String binding);

    void removeDataBinding(String binding);
}
