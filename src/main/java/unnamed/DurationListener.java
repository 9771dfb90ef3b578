/*
 * Callback that receives an elapsed duration as a long.
 */
package unnamed;

public interface DurationListener {
    void onDurationElapsed(long duration);
}
