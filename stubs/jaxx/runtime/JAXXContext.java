/*
 * Stand-in for the UI runtime's context type, which this repository lacks. The demos hand
 * themselves on as a context and ask nothing of it, so it declares no members.
 */
package jaxx.runtime;

public interface JAXXContext {
}
