/*
 * Callback with a single method, invoke2, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback2 {
    void invoke2();
}
