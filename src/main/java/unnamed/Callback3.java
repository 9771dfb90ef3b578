/*
 * Declares a single callback with no arguments and no result, run through invoke3.
 */
package unnamed;

public interface Callback3 {
    void invoke3();
}
