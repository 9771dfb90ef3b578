/*
 * Computes the wrapped provider's value once, on the first get, using double-checked locking on a
 * volatile field. The result goes through Checks.checkNotNull, is cached, and is returned by every
 * later call.
 */
package unnamed;

public final class LazyProvider implements ValueProvider2<Object> {
    public volatile Object value;
    public final ValueProvider2 provider;

    public LazyProvider(ValueSupplier supplier) {
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object instance = this.provider.get();
                    Checks.checkNotNull(instance);
                    this.value = instance;
                }
            }
        }

        return this.value;
    }
}
