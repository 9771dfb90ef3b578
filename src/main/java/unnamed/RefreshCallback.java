/*
 * Callback interface with a single onRefresh method that takes no arguments and returns nothing.
 */
package unnamed;

public interface RefreshCallback {

    void onRefresh();
}
