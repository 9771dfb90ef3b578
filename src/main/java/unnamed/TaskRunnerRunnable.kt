/*
 * Worker loop that takes tasks from taskRunner under its lock and runs them until nextTask returns
 * null. If a task throws, this runnable is handed back to the backend before the error propagates.
 * At FINE level each run is logged with its elapsed time and outcome.
 */
package unnamed

import java.util.logging.Level

internal class TaskRunnerRunnable (
   /** Executes tasks.  */
   val taskRunner: Ticker
) : Runnable {
   override fun run() {
      while (true) {
         val task = synchronized(taskRunner) { taskRunner.nextTask() } ?: return
         val queue = task.queue!!
         val loggingEnabled = Ticker.logger.isLoggable(Level.FINE)
         // The -1 is never read, since the timing is used only when logging is on.
         val startNs = if (loggingEnabled) {
            queue.taskRunner.backend.nanoTime().also { log(task, queue, "starting") }
         } else {
            -1L
         }
         var completedNormally = false
         try {
            try {
               taskRunner.runTask(task)
            } catch (e: Throwable) {
               // Re-submit this runnable before the failure propagates.
               taskRunner.backend.execute(this)
               throw e
            }
            completedNormally = true
         } finally {
            if (loggingEnabled) {
               val elapsed = formatDuration(queue.taskRunner.backend.nanoTime() - startNs)
               if (completedNormally) {
                  log(task, queue, "finished run in $elapsed")
               } else {
                  log(task, queue, "failed a run in $elapsed")
               }
            }
         }
      }
   }
}
