/*
 * Runs its work on the shared IO thread. load posts an IoTaskRunnable, carrying this task, the
 * stored start and end and the callback, to the thread manager's IO thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.manager.EaseThreadManager;

public final class IoThreadTask extends ResultLoader<Boolean> {

	public final AppExecutor presenter;
	public final int start;
	public final int end;

	public IoThreadTask(AppExecutor presenter, int from, int to) {
		this.presenter = presenter;
		this.start = from;
		this.end = to;
	}

	@Override
	public final void load(@NonNull ValueCallback2 callback) {
		EaseThreadManager.getInstance().runOnIOThread(new IoTaskRunnable(this, this.start, this.end, callback));
	}
}
