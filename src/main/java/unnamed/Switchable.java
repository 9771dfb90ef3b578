/*
 * Extends ListProvider with one isEnabled query returning a boolean.
 */
package unnamed;

public interface Switchable extends ListProvider {
    boolean isEnabled();
}
