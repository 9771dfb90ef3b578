/*
 * Runs a wrapped task, then opens a ConditionVariable so waiting threads wake up. This happens
 * even if the task throws.
 */
package unnamed;

import android.os.ConditionVariable;

public final class SignalingRunnable implements Runnable {
    public final Runnable task;
    public final ConditionVariable done;

    public SignalingRunnable(Task task, ConditionVariable conditionVariable) {
        this.task = task;
        this.done = conditionVariable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // Being in the finally block means a failing task still releases the waiters.
            this.done.open();
        }
    }
}
