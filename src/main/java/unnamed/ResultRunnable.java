package unnamed;

import com.rennovik.core.chat.section.search.SearchFriendsActivity;

/**
 * Main-thread step after a background job: kind 1 publishes a LiveDataTask's stored values once its
 * call result is saved, kind 5 shows a friends search's matches.
 */
public final class ResultRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ResultRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            LiveDataCallback callback = (LiveDataCallback) target;
            LiveDataTask task = callback.dispatcher;
            task.result.addSource(task.loadFromDb(), new SwitchObserver(callback, 1));
        } else {
            ((SearchFriendsActivity) target).adapter.notifyDataSetChanged();
        }
    }
}
