/*
 * Declares a single no-argument callback, onConfirm, for implementers to handle.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm();
}
