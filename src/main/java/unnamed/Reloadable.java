/*
 * Declares a single reload operation taking no arguments and returning nothing.
 */
package unnamed;

public interface Reloadable {
    void reload();
}
