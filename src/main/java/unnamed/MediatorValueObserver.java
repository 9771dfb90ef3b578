/*
 * Observer that wraps each new value, together with its stored type and tag, into ChatDialogData.
 * It pushes the result into the source task's MediatorLiveData.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MediatorValueObserver implements Observer {
    public final LiveDataTask source;
    public final int type;
    public final String tag;

    public MediatorValueObserver(LiveDataTask source, int type, String tag) {
        this.source = source;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public final void onChanged(Object value) {
        ChatDialogData data = ChatDialogData.create(this.type, this.tag, value);
        MediatorLiveData<ChatDialogData<Object>> result = this.source.result;
        // Compares references, so an equal but distinct object is still set and still notifies
        // observers.
        if (result.getValue() != data) {
            result.setValue(data);
        }
    }
}
