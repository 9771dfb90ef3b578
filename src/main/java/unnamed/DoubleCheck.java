/*
 * Provider wrapper that stores its delegate's first result and returns that same object on later
 * calls. It uses double-checked locking over volatile fields, and a lookup that re-enters get()
 * and yields a different object is rejected.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Caches the first value returned by the delegate provider.
 */
public final class DoubleCheck<T> implements Provider<T> {

    /**
     * Sentinel for the unset state, distinct from any result, so a null result is stored and
     * returned like any other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        // An existing DoubleCheck is returned as is, so caching is never layered twice.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<T>((Provider<T>) delegate);
    }

    @Override
    public T get() {
        Object result = instance;
        // The unlocked volatile read serves the cached case. The second read under the lock stops
        // two threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // delegate.get() may call back into get() on the same thread, because the lock
                    // is reentrant, and store a value first. A different value from the outer call
                    // throws; an identical one is kept.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". This is likely "
                                + "due to a circular dependency.");
                    }

                    instance = result;
                    // The delegate is dropped once the result is stored, so it can be collected.
                    delegate = null;
                }
            }
        }
        @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
        T typedResult = (T) result;
        return typedResult;
    }
}
