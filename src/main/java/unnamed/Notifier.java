/*
 * Declares one callback, notifyChanged, that implementers run to signal a change.
 */
package unnamed;

public interface Notifier {
    void notifyChanged();
}
