/*
 * Single-method callback with no arguments, called to signal an update.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate();
}
