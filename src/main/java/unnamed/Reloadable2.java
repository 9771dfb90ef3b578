/*
 * Interface with a single reload operation taking no arguments.
 */
package unnamed;

public interface Reloadable2 {
    void reload();
}
