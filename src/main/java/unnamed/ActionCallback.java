/*
 * Callback interface with one no-argument method to call when an action completes.
 */
package unnamed;

public interface ActionCallback {

    void onComplete();
}
