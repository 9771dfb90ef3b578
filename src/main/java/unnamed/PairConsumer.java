package unnamed;

/**
 * Generic over two types; the body declares no members.
 */
@FunctionalInterface
public interface PairConsumer<T1, T2> {
}
