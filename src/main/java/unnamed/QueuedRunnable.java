/*
 * Running this does not execute the wrapped work: it wraps it in a new QueuedTask and offers it to
 * TaskDispatcher's shared priority queue.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public final class QueuedRunnable implements Runnable {
   public final Runnable runnable;


public QueuedRunnable(Runnable runnable) {
   this.runnable = runnable;
}

   @Override
   public final void run() {
      PriorityBlockingQueue<TaskDispatcher.QueuedTask> taskQueue = TaskDispatcher.taskQueue;
      TaskDispatcher.QueuedTask task = new TaskDispatcher.QueuedTask(null, null);
      task.runnable = this.runnable;
      taskQueue.offer(task);
   }
}
