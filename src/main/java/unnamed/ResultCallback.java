/*
 * Callback reporting success with a message, or that the operation was cancelled.
 */
package unnamed;

public interface ResultCallback {

    void onResult(boolean isSucceed, String message);

    void onCancel();
}
