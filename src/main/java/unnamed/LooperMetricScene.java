/*
 * Runnable that begins or ends a looper metric scene on the monitor's shared scene record,
 * choosing begin when the monitor is running and end otherwise. Beginning stores the scene name
 * and ending clears it, and each change is committed. Both paths act only on the main thread and
 * only when the monitor's state is null or enabled.
 */
package unnamed;

import android.text.TextUtils;

public final class LooperMetricScene implements Runnable {
    public final LooperMonitor looperMonitor;

    public LooperMetricScene(LooperMonitor looperMonitor) {
        this.looperMonitor = looperMonitor;
    }

    @Override
    public final void run() {
        SceneState sceneState;
        SceneState sceneState2;
        LooperMonitor looperMonitor = this.looperMonitor;
        boolean z3 = looperMonitor.running;
        String str = "";
        SceneRecord sceneRecord = looperMonitor.scene;
        if (z3) {
            RMonitorLog.logger.debug("RMonitor_looper_metric", "looper_metric beginScene, sceneName: ", str);
            // A begin needs a non-empty name, a running monitor and a name that differs from the
            // current one, so an unchanged name causes no commit.
            if (TextUtils.isEmpty(str)) {
                RMonitorLog.logger.info("RMonitor_looper_metric", "looper_metric beginScene fail when sceneName is empty.");
            } else if (!looperMonitor.running) {
                RMonitorLog.logger.info("RMonitor_looper_metric", "looper_metric beginScene fail when not running, sceneName: ", str);
            } else if (CrashLogUtil.isMainThread() && (((sceneState2 = looperMonitor.getState()) == null || sceneState2.enabled) && !TextUtils.equals(sceneRecord.sceneName, str))) {
                sceneRecord.sceneName = str;
                sceneRecord.commit();
            }
        } else {
            RMonitorLog.logger.debug("RMonitor_looper_metric", "looper_metric endScene, sceneName: ", str);
            // An end clears the record only when its current name equals the given one, so ending
            // a different scene leaves it untouched.
            if (CrashLogUtil.isMainThread() && (((sceneState = looperMonitor.getState()) == null || sceneState.enabled) && TextUtils.equals(sceneRecord.sceneName, str))) {
                sceneRecord.sceneName = null;
                sceneRecord.commit();
            }
        }
    }
}
