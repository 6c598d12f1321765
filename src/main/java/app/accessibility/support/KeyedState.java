/*
 * Pairs a mutable String key and value with a separate A9.w_2 for each instance.
 */
package app.accessibility.support;

public final class KeyedState {
    public final A9.w_2 observers = new A9.w_2();
    public String key;
    public Object value;
}
