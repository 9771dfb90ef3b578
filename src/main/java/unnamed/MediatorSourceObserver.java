package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hyphenate.easeui.manager.EaseThreadManager;

public final class MediatorSourceObserver implements Observer {
    public final TaskCallback holder;
    public final LiveData source;

    public MediatorSourceObserver(TaskCallback taskCallback, LiveData liveData) {
        this.holder = taskCallback;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        TaskCallback taskCallback = this.holder;
        ResultLoader resultLoader = taskCallback.loader;
        // The source is removed on its first change, so only one value is ever handled.
        resultLoader.liveData.removeSource(this.source);
        if (obj != null) {
            if (obj instanceof ChatDialogData) {
                ChatDialogData wrapper = (ChatDialogData) obj;
            }
            // Non-null values are dispatched on the IO thread. A null value instead sets error
            // code -20 directly.
            DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(3, taskCallback, obj);
            EaseThreadManager threadUtils = resultLoader.threadManager;
            threadUtils.runOnIOThread(dispatchRunnable2);
            return;
        }
        // No data arrived: report an error result
        resultLoader.liveData.setValue(ChatDialogData.error(-20, null, null));
    }
}
