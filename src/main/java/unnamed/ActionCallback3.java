/*
 * Declares a callback with a single no-argument action method.
 */
package unnamed;

public interface ActionCallback3 {
    void onAction2();
}
