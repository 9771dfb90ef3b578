package unnamed;

/** Transforms one value into another. */
public interface ValueTransformer {
    Object apply(Object o) throws Throwable;
}
