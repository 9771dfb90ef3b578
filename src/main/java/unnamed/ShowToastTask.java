/*
 * Runnable that shows a toast built by LogUtil2.makeToast from the stored text, level and offset.
 * LogUtil2's shared fields keep only one such toast alive at a time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.rennovik.core.root.BaseApplication;

public final class ShowToastTask implements Runnable {
	/**
	 * Instance of the {@link Context} {@link Toast} requires.
	 */
	public final Context context;

	public final String message;

	public final String title;

	public final int level;

	public final int durationMs;

	public final int offset;

	public ShowToastTask(BaseApplication context, String message, String title, int level, int offset) {
		this.context = context;
		this.message = message;
		this.title = title;
		this.level = level;
		// The duration is always 1000 ms; no constructor argument sets it.
		this.durationMs = 1000;
		this.offset = offset;
	}

	/**
	 * Replaces any toast still showing with a new one and schedules message 2 on the handler.
	 */
	@Override public void run() {
		Context context = this.context;
		String message = this.message;
		String title = this.title;
		int level = this.level;
		int durationMs = this.durationMs;
		int offset = this.offset;
		// Locking on LogUtil2.class makes cancel, replace and reschedule a single step when
		// several tasks run at once.
		synchronized (LogUtil2.class) {
			Toast current = LogUtil2.toast;
			if (current != null) {
				current.cancel();
			}
			(LogUtil2.toast = LogUtil2.makeToast(context, message, title, level, durationMs, offset)).show();
			Handler handler = LogUtil2.handler;
			// Clearing every pending callback and message on the handler leaves only the newest
			// message 2, due 2000 ms after the latest toast.
			handler.removeCallbacksAndMessages(null);
			handler.sendEmptyMessageDelayed(2, 2000L);
		}
	}

}
