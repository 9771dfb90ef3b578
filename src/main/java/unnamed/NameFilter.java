/*
 * One-method predicate that reports whether a given name is accepted.
 */
package unnamed;

public interface NameFilter {
    boolean matches(String name);
}
