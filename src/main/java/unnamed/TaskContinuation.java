package unnamed;

/**
 * Callback that turns a finished task's context into a next result and may throw.
 */
public interface TaskContinuation<TTaskResult, TContinuationResult> {

   TContinuationResult continueWith(CommandContext<TTaskResult> task) throws Exception;
}
