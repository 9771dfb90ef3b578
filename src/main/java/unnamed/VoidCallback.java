package unnamed;

/**
 * Callback that carries no result and is signalled when the work is done.
 */
public interface VoidCallback {
    void onDone();

    /**
     * Callback that takes no arguments and returns nothing.
     */
    void invoke();
}
