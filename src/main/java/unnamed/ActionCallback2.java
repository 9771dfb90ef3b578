/*
 * Callback with no arguments and no result, fired through onAction.
 */
package unnamed;

public interface ActionCallback2 {
    void onAction();
}
