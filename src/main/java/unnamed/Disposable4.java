/*
 * Declares a single dispose operation that takes no arguments and returns nothing.
 */
package unnamed;

public interface Disposable4 {
    void dispose();
}
