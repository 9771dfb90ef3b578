/*
 * Shares two executors: one runs tasks at once on the calling thread, the other posts them to the
 * main-thread handler.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {

  public static final DirectExecutor directExecutor = new DirectExecutor();

  public static final Executor mainThreadExecutor = new Executor() {
    @Override
    public void execute(@NonNull Runnable command) {
      MainThreadUtil.getHandler().post(command);
    }
  };
}
