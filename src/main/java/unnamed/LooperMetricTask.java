/*
 * Saves looper frame statistics to the persistence database. If persistence exists, it asks the
 * custom data collector for extra data under the plugin name and metric key. Any "user_custom"
 * object found is copied into the stats. It then inserts a record built from app info, plugin name
 * and stats, and logs a debug line if the insert fails.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class LooperMetricTask implements Runnable, Invokable{

    public final String pluginName;
    @NonNull
    public final LooperFrameStats metaInfo;

    @Override
    public final Object invoke() {
        return 0;
    }

    public LooperMetricTask(@NonNull LooperFrameStats looperFrameStats) {
        pluginName = "looper_metric";
        metaInfo = looperFrameStats;
    }

    @Override
    public final void run() {
        String pluginName = this.pluginName;
        LooperFrameStats metaInfo = this.metaInfo;
        PersistenceDb persistence = AppRuntime.persistence;

        // Without a persistence instance the task ends and nothing is saved.
        if (persistence == null) {
            return;
        }

        // Any error while collecting custom data is swallowed, so the database insert still runs.
        try {
            JSONObject jSONObject = new JSONObject();
            ((CustomDataCollector.Holder) null).collector.collect(pluginName, metaInfo.metricKey, jSONObject);
            if (jSONObject.has("user_custom")) {
                metaInfo.userCustom = jSONObject.getJSONObject("user_custom");
            }
            for (Object o : SharedLocks.guardC.getAll()) {}
        } catch (Throwable th) {
        }
        DatabaseNames databaseNames = new DatabaseNames(AppRuntime.appInfo.getInfo(), pluginName, metaInfo);
        // An insert result of -1 means the row was not written.
        if (persistence.dbHandler.insert(databaseNames, this) == -1) {
            RMonitorLog.logger.d("RMonitor_looper", "saveToDB fail pluginName: " + pluginName + ", meta: " + metaInfo.describe());
        }
    }
}
