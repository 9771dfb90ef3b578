package unnamed;

/*
 * Coroutine job-state internals that came merged into MapTimeUtils (the library's empty job states
 * and the unwrapping of its incomplete-state box); no app code calls them, and they compile once
 * their library classes do.
 */
final class MapTimeUtilsLibraryParts {
    public static final EmptyState EMPTY_NEW = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);

    public static final Object unwrapResult(Object value) {
        IncompleteState state;
        IncompleteStateBox box;
        if (value instanceof IncompleteStateBox) {
            box = (IncompleteStateBox) value;
        } else {
            box = null;
        }
        // A box whose state is null, or any non-box value, is returned unchanged.
        if (box != null && (state = box.state) != null) {
            value = state;
        }
        return value;
    }
}
