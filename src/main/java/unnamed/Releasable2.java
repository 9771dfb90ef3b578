/*
 * Single-method interface for objects that can be released on request.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
