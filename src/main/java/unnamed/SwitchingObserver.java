/*
 * Observer whose onChanged behaves by kind. Kind 0 drives a LiveDataTask: the first value from the
 * watched source is checked with shouldFetch, and the source is then re-attached to the task's
 * result, either with a MediatorValueObserver while createCall starts a fetch, or with a
 * SwitchObserver. Any other kind passes the value, as ChatDialogData, to
 * ChatActivity.parseResource with a DialogCallback for the MessageViewModel.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.chat.activity.ChatActivity;
import com.rennovik.core.chat.section.chat.viewmodel.MessageViewModel;

public final class SwitchingObserver implements Observer {
    public final Object target;
    public final Object source;
    public final int kind;

    public SwitchingObserver(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                LiveDataTask liveDataTask = (LiveDataTask) target;
                LiveData liveData = (LiveData) source;
                MediatorLiveData mediatorLiveData = liveDataTask.result;
                // Detaching first means this observer handles a single value; the observer added
                // next takes over the same source.
                mediatorLiveData.removeSource(liveData);
                if (liveDataTask.shouldFetch(value)) {
                    mediatorLiveData.addSource(liveData, new MediatorValueObserver(liveDataTask, 3, null));
                    liveDataTask.createCall(new LiveDataCallback(liveDataTask, liveData));
                    return;
                }
                mediatorLiveData.addSource(liveData, new SwitchObserver(liveDataTask, 0));
                return;
            default:
                // target, source and value are cast without checks, so building this kind with
                // other types fails with ClassCastException on the first change.
                ChatActivity chatActivity = (ChatActivity) target;
                MessageViewModel messageViewModel = (MessageViewModel) source;
                ChatDialogData chatDialogData = (ChatDialogData) value;
                chatActivity.getClass();
                chatActivity.parseResource(chatDialogData, new ChatActivity.DialogCallback(chatActivity, messageViewModel));
                return;
        }
    }
}
