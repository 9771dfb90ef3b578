package unnamed;

/**
 * A {@link ValueQueue} that does not support the {@link #offer(Object)} method.
 *
 * @param <T> The type of data in the queue.
 */
public abstract class ReadOnlyQueue<T> implements ValueQueue<T> {
  /**
   * Subclasses cannot override this, because offer is final and always throws.
   */
  @Override
  public final boolean offer(T data) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
