package unnamed;

/**
 * A URL handed to a UrlLoadListener.
 */
public final class UrlEntry {
}
