/*
 * Matcher that rejects every input. It is exposed as the shared NEVER instance and through a
 * factory that returns that same instance for any data source and flag.
 */
package unnamed;

 public final class NeverMatcher<R> implements Matcher2<R> {
  public static final NeverFactory FACTORY = new NeverFactory();
  public static final NeverMatcher<?> NEVER = new NeverMatcher<Object>();

  @Override
  public final boolean matches(Object o, Matcher2.Callback callback) {
    return false;
  }

  public static final class NeverFactory<R> implements RequestFactory<R> {

    @SuppressWarnings("unchecked")
    @Override
    public final Matcher2<R> createRequest(DataSource dataSource, boolean b) {
      return (Matcher2<R>) NEVER;
    }
  }
}
