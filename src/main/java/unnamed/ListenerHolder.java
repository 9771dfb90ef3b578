/*
 * Keeps one Listener in a static field shared by all code that reads it.
 */
package unnamed;

public final class ListenerHolder {

    public static Listener listener;

    public interface Listener {
    }
}
