/*
 * Callback handed the kernel plus a previous and a new RefreshState.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(RefreshKernel kernel, RefreshState oldState, RefreshState newState);
}
