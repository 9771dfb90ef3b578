/*
 * Minimal queue contract; poll may throw any Throwable to its caller.
 */
package unnamed;

public interface ValueQueue<T> {
    T poll() throws Throwable;

    boolean offer(T t);

    boolean isEmpty();

    void clear();
}
