/*
 * Single-method callback that signals that something has become ready.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}
