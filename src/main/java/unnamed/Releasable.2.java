package unnamed;

/**
 * Implemented by objects that hold something to free; callers invoke release() when finished.
 */
public interface Releasable {
    void release();
}
