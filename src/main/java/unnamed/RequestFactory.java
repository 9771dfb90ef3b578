package unnamed;

/**
 * Given a {@link LoadSource} creates a {@link Matcher2}.
 */
public interface RequestFactory<R> {
    /**
     * Called with a load's data source and its memory-cacheable flag.
     */
    Matcher2<R> createRequest(
            LoadSource dataSource, boolean isMemoryCacheable);
}
