/*
 * Watches a single LiveData source for a TaskCallback's loader. On its first change it detaches
 * the source from the loader's mediator. It then either passes a non-null value to a task on the
 * I/O thread or publishes an error result.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class MediatorSourceObserver implements Observer {
    public final TaskCallback holder;
    public final LiveData source;

    public MediatorSourceObserver(TaskCallback holder, LiveData source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        TaskCallback taskCallback = this.holder;
        ResultLoader resultLoader = taskCallback.loader;
        // The source is removed before anything else, so later emissions from it no longer reach
        // this observer.
        resultLoader.liveData.removeSource(this.source);
        if (value != null) {
            DispatchRunnable2 task = new DispatchRunnable2(3, taskCallback, value);
            resultLoader.threadManager.runOnIOThread(task);
            return;
        }
        // No data arrived: report an error result
        resultLoader.liveData.setValue(ChatDialogData.error(-20, null, null));
    }
}
