/*
 * Base loader that starts its work as soon as it is constructed. On the main thread, it publishes
 * an initial ChatDialogData(3, null, 0) through liveData. It then calls the subclass's load with a
 * TaskCallback bound to this loader.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.hyphenate.easeui.manager.EaseThreadManager;

/**
 * 简化代码的设计模式 Template Method
 */
public abstract class ResultLoader<ResultType> {

    public final EaseThreadManager threadManager = EaseThreadManager.getInstance();
    public final MediatorLiveData<ChatDialogData<ResultType>> liveData = new MediatorLiveData<>();

    public ResultLoader() {
        // On the main thread, load runs inside this constructor, before subclass fields assigned
        // after super() are set. From any other thread it is posted and runs later.
        if (threadManager.isMainThread()) {
            liveData.setValue(new ChatDialogData<>(3, null, 0));
            load(new TaskCallback(this));
        } else {
            threadManager.runOnMainThread(() -> {
                liveData.setValue(new ChatDialogData<>(3, null, 0));
                load(new TaskCallback(this));
            });
        }
    }

    @MainThread
    public abstract void load(@NonNull TaskCallback callback);

}
