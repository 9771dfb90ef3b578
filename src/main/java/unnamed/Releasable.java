/*
 * Single-method contract: implementers put their cleanup in release.
 */
package unnamed;

public interface Releasable {
    void release();
}
