package unnamed;

/** Tells whether a value passes (AppHelper's permission-list filtering). */
public interface ItemFilter {
    boolean test(Object o) throws Throwable;
}
