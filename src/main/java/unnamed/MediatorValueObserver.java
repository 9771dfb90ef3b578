package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MediatorValueObserver implements Observer {
    public final LiveDataTask source;
    public final int type;
    public final String tag;

    public MediatorValueObserver(LiveDataTask liveDataTask, int i, String str) {
        this.source = liveDataTask;
        this.type = i;
        this.tag = str;
    }

    /**
     * Wraps each change as ChatDialogData tagged with this observer's type and tag.
     */
    @Override
    public final void onChanged(Object obj) {
        LiveDataTask liveDataTask = this.source;
        ChatDialogData data = ChatDialogData.create(this.type, this.tag, obj);
        MediatorLiveData<ChatDialogData<Object>> mediatorLiveData = liveDataTask.result;
        // Comparison is by reference, so the value is set whenever create returns a different
        // instance.
        if (mediatorLiveData.getValue() != data) {
            mediatorLiveData.setValue(data);
        }
    }
}
