/*
 * Final subclass of BaseExecutor that declares no members of its own.
 */
package unnamed;

public final class AppExecutor extends BaseExecutor {
}
