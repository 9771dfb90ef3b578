/*
 * Task completion listener that ignores successful tasks. For any other completed task, it posts a
 * ForwardTaskRunnable wrapping this listener and the task to its executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskCompletionForwarder<TResult> implements TaskCompleteListener<TResult> {

    public final Object lock = new Object();
    public final MutableItemList continuation;
    public final Executor executor;

    public TaskCompletionForwarder(TaskExecutors.ExecutorImpl executor, MutableItemList continuation) {
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public final void onComplete(@NonNull TaskResult task) {
        // Only unsuccessful tasks reach the executor; successful ones return here.
        if (task.isSuccessful()) return;

        executor.execute(new ForwardTaskRunnable(this, task));
    }
}
