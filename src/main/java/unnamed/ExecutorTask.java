/*
 * Continuation that does not run the real continuation itself. It packs that continuation, the
 * finished task and a completion source into a ContinuationTask and hands it to an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask implements TaskContinuation {
    public final TaskCompletionSource completionSource;
    public final TaskContinuation continuation;
    public final Executor executor;

    public ExecutorTask(TaskContinuation continuation, TaskCompletionSource sSource, Executor sExecutor) {
        this.completionSource = sSource;
        this.continuation = continuation;
        this.executor = sExecutor;
    }

    public final Object continueWith(CommandContext continueTask) throws Exception {
        TaskCompletionSource sSource = this.completionSource;
        Executor sExecutor = this.executor;
        TaskContinuation continuation = this.continuation;

        try {
            sExecutor.execute(new ContinuationTask(sSource, continuation, continueTask));
        } catch (Exception e) {
            // If the executor refuses the job, the exception is wrapped in an ExecutorException
            // and set on the completion source. continueWith returns null either way.
            sSource.setException(new ExecutorException(e, 0));
        }

        return null;
    }
}
