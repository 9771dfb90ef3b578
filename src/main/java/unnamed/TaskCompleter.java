/*
 * Completes a shared task state exactly once, with a result, an exception or a cancellation. The
 * try methods return false when the state is already complete, and the others throw
 * IllegalStateException. Each completion wakes threads waiting on the lock and notifies listeners.
 */
package unnamed;

public class TaskCompleter<TResult> {
    public final CommandContext<TResult> state = new CommandContext<>();

    public final void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public final boolean trySetException(Exception exception) {
        // Listeners are notified while the lock is still held.
        synchronized (state.lock) {
            if (state.completed) {
                return false;
            }
            state.completed = true;
            state.exception = exception;
            state.lock.notifyAll();
            state.notifyListeners();
            return true;
        }
    }

    /**
     * The outcome is decided under the lock, but the exception is thrown after releasing it.
     */
    public final void cancel() {
        boolean cancelled;
        synchronized (state.lock) {
            if (state.completed) {
                cancelled = false;
            } else {
                state.completed = true;
                state.canceled = true;
                state.lock.notifyAll();
                state.notifyListeners();
                cancelled = true;
            }
        }
        if (!cancelled) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public final boolean trySetResult(TResult result) {
        // CommandContext.setResultIfPending decides success; a false result makes setResult throw.
        return state.setResultIfPending(result);
    }
}
