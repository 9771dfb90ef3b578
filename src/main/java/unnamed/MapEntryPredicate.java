/*
 * Declares one no-argument boolean check for implementers to supply.
 */
package unnamed;

public interface MapEntryPredicate {
    boolean apply();
}
