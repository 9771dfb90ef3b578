/*
 * Generic interface with a TResult type parameter and no members.
 */
package unnamed;

public interface TaskResult<TResult> {
}
