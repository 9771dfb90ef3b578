/*
 * Functional variant of Supplier, so a lambda can implement it through get().
 */
package unnamed;

@FunctionalInterface
public interface ValueProvider<T> extends Supplier<T> {
    @Override
    T get();
}
