/*
 * Mutable holder for one URL string, null until it is assigned.
 */
package unnamed;

public final class UrlHolder {
    public String url;
}
