/*
 * Deprecated type that merges Callback and Disposable without adding members.
 */
package unnamed;

@Deprecated
public interface DeprecatedMonitorApi extends Callback, Disposable {
}
