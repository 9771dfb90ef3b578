/*
 * Runnable that, on whatever thread runs it, converts a stored int code to an ErrorEnum and passes
 * it to a push connector callback's onError.
 */
package unnamed;

import com.hihonor.push.sdk.common.data.ErrorEnum;

public final class ErrorCallbackTask implements Runnable {
   public final PushConnector.Callback callback;
   public final int code;

   public ErrorCallbackTask(PushConnector.Callback callback, int code) {
      this.callback = callback;
      this.code = code;
   }

   @Override
   public final void run() {
      this.callback.onError(ErrorEnum.fromCode(this.code));
   }
}
