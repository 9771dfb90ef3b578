package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for androidx.hilt:hilt-work (not served): a WorkerFactory that creates a worker through
 * the assisted factory registered under its class name; null for any other worker, so WorkManager
 * falls back to its default creation.
 */
public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> factories;

    HiltWorkerFactory(Map<String, ? extends Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>>> factories) {
        this.factories = factories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        Provider<? extends WorkerAssistedFactory<? extends ListenableWorker>> provider = factories.get(workerClassName);
        return provider == null ? null : provider.get().create(appContext, workerParameters);
    }
}
