/*
 * Runnable that completes the launch monitor's launch-stage check in four steps: report the cold
 * launch cost, report the warm launch cost, undo a handler callback hook, and call the monitor's
 * finish check. A cost outside its window is not logged as a cost; an error is logged instead, and
 * a too-long or negative value also sends a report event carrying a code and the value. The
 * reported, enabled and active flags keep each step to one run per info object. The last two steps
 * are skipped while a cold launch info exists whose cost is still 0.
 */
package unnamed;

import android.os.Handler;

import java.lang.reflect.Field;

public final class LaunchStageChecker implements Runnable {
    public final LaunchMonitor monitor;

    public LaunchStageChecker(LaunchMonitor launchMonitor) {
        this.monitor = launchMonitor;
    }

    @Override
    public final void run() {
        boolean z;
        LaunchMonitor launchMonitor = this.monitor;
        RMonitorLog.logger.debug("RMonitor_launch_Monitor", "checkAppLaunchStage");
        AppLaunchInfo appLaunchInfo = launchMonitor.appLaunchInfo;
        // The cold report runs once: reported is set at the end whether the cost was valid or not.
        if (appLaunchInfo != null && !appLaunchInfo.reported) {
            String str = null;
            // Launch type 2 is the normal launch; any other type gets the pre-launch tag plus its
            // own type name in lower case.
            if (appLaunchInfo.launchType == 2) {
                z = true;
            } else {
                z = false;
            }
            LaunchMonitor launchMonitor2 = appLaunchInfo.monitor;
            if (z) {
                // A normal launch that has no measured cold cost is re-marked as type 5 before it
                // is tagged.
                if (appLaunchInfo.coldCostMs == 0) {
                    appLaunchInfo.markLaunchType(5);
                }
                str = "tag_normal_launch";
            } else {
                launchMonitor2.addTag("tag_pre_launch");
                str = CommonUtils.appLaunchTypeName(appLaunchInfo.launchType).toLowerCase();
            }
            launchMonitor2.addTag(str);
            long j = appLaunchInfo.coldCostMs;
            // A valid cold cost is 1 to 179999 ms. Example: 180000 sends code 300201, -5 sends
            // 300200, and exactly 0 sends no event but still logs the error.
            if (j >= 180000 || j <= 0) {
                String str2 = null;
                if (j >= 180000) {
                    str2 = "300201";
                } else if (j < 0) {
                    str2 = "300200";
                }
                if (str2 != null) {
                    String valueOf = String.valueOf(j);
                    ReportEventBuilder create = ReportEventBuilder.create();
                    create.items.add(new ReportEventBuilder.Item(str2, valueOf));
                    EventReporter.report(create);
                }
                RMonitorLog.logger.error("RMonitor_launch_cold", "reportColdCost has invalid data of launchType[", "cold_launch", "], coldCostInMs[", String.valueOf(appLaunchInfo.coldCostMs), "]");
            } else {
                appLaunchInfo.monitor.logLaunchCost(appLaunchInfo.getLaunchTag(), appLaunchInfo.coldCostMs, "cold_launch");
            }
            appLaunchInfo.reported = true;
        }
        WarmLaunchInfo warmLaunchInfo = launchMonitor.warmLaunchInfo;
        if (warmLaunchInfo != null) {
            AppLaunchInfo appLaunchInfo2 = launchMonitor.appLaunchInfo;
            // The warm cost waits until the cold cost has been reported, and enabled limits it to
            // one report.
            if (appLaunchInfo2 != null && appLaunchInfo2.reported && warmLaunchInfo.enabled) {
                LaunchMonitor launchMonitor3 = warmLaunchInfo.monitor;
                AppLaunchInfo appLaunchInfo3 = launchMonitor3.appLaunchInfo;
                // With no cold launch info, the cold type defaults to 1.
                int i = 1;
                if (appLaunchInfo3 != null) {
                    i = appLaunchInfo3.launchType;
                }
                // Skipped when the warm type is 1 and the cold type is 2; enabled is then left
                // unchanged.
                if (!(warmLaunchInfo.launchType == 1 && i == 2)) {
                    long j2 = warmLaunchInfo.costMs;
                    // Same rule with a 60000 ms bound: 60000 or more sends 300401, a negative
                    // value sends 300400, and zero only logs the error.
                    if (j2 >= 60000 || j2 <= 0) {
                        String str3 = null;
                        if (j2 >= 60000) {
                            str3 = "300401";
                        } else if (j2 < 0) {
                            str3 = "300400";
                        }
                        if (str3 != null) {
                            String valueOf2 = String.valueOf(j2);
                            ReportEventBuilder create2 = ReportEventBuilder.create();
                            create2.items.add(new ReportEventBuilder.Item(str3, valueOf2));
                            EventReporter.report(create2);
                        }
                        RMonitorLog.logger.error("RMonitor_launch_warm", "reportWarmCost has invalid data of launchType[", "warm_launch", "], warmCostInMs[", String.valueOf(warmLaunchInfo.costMs), "]");
                    } else {
                        launchMonitor3.logLaunchCost(warmLaunchInfo.tag, j2, "warm_launch");
                    }
                    warmLaunchInfo.enabled = false;
                }
            }
        }
        AppLaunchInfo appLaunchInfo4 = launchMonitor.appLaunchInfo;
        // The hook is removed unless a cold launch info exists whose cost is still 0; a null info
        // does not block this step.
        if (!(appLaunchInfo4 != null && appLaunchInfo4.coldCostMs == 0)) {
            HackerTrace hackerTrace = launchMonitor.hackerTrace;
            if (hackerTrace != null && hackerTrace.active) {
                RMonitorLog.logger.warn("RMonitor_launch_Hacker", "stopTrace");
                try {
                    // Reads the private mCallback of Handler by reflection to see whether the
                    // installed callback is still this trace's hook.
                    Object handler = HackerTrace.getHandler();
                    Class<?> cls = handler.getClass();
                    Class<?> cls2 = handler.getClass();
                    // mCallback is declared on Handler itself, so step up once for a subclass
                    Field declaredField = (cls != Handler.class ? cls2.getSuperclass() : cls2).getDeclaredField("mCallback");
                    declaredField.setAccessible(true);
                    Handler.Callback current = (Handler.Callback) declaredField.get(handler);
                    HackerTrace.HookedCallback callback = hackerTrace.callback;
                    // The original is restored only if the current callback is exactly the hook;
                    // if something else has replaced it, that callback stays and a warning is
                    // logged.
                    if (callback == null || callback != current) {
                        RMonitorLog.logger.warn("RMonitor_launch_Hacker", "resetHandlerCallback fail for current Callback is not hack Callback");
                    } else {
                        declaredField.set(handler, callback.original);
                        RMonitorLog.logger.warn("RMonitor_launch_Hacker", "resetHandlerCallback success.");
                    }
                } catch (Throwable th) {
                    // A reflection failure is only logged; the trace is still marked inactive
                    // below, so later runs do not try again.
                    RMonitorLog.logger.errorWithCause("RMonitor_launch_Hacker", "stopTrace fail.", th);
                }
                hackerTrace.active = false;
                hackerTrace.callback = null;
            }
        }
        AppLaunchInfo appLaunchInfo5 = launchMonitor.appLaunchInfo;
        if (!(appLaunchInfo5 != null && appLaunchInfo5.coldCostMs == 0)) {
            WarmLaunchInfo warmLaunchInfo2 = launchMonitor.warmLaunchInfo;
            // The finish check also waits while the warm launch info is still running.
            if (!(warmLaunchInfo2 != null && warmLaunchInfo2.running)) {
                launchMonitor.finishCheck();
            }
        }
    }
}
