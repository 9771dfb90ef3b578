/*
 * Implements ProxyContract and holds the ProxyTarget passed to its constructor.
 */
package unnamed;

public final class ProxyHolder implements ProxyContract {
    public final ProxyTarget holder;
    public ProxyHolder(ProxyTarget target) {
        this.holder = target;
    }
}
