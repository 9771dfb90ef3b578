/*
 * Single-method contract for objects that can be told to refresh.
 */
package unnamed;

public interface Refreshable {
    void refresh2();
}
