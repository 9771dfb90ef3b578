/*
 * Deprecated no-argument callback; invoke() runs it and returns nothing.
 */
package unnamed;

@Deprecated
public interface Callback {
    void invoke();
}
