package unnamed

/**
 * A flow whose values can be collected.
 *
 * @param T type of emitted value.
 */
public interface CollectableFlow<out T> {

    /**
     * Collects values from this flow and passes them to [collector].
     */
    public abstract suspend fun collect(collector: FlowCollector<T>)
}
