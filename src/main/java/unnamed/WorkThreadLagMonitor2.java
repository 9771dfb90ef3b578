/*
 * Monitor tagged work_thread_lag. When feature switch 158 is off, start reports exit code 1 and
 * logs that it cannot collect; otherwise it reports exit code 0. stop logs and reports enter.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WorkThreadLagMonitor2 extends ReportingBase {

  public WorkThreadLagMonitor2() {
    new WeakReference<>(this);
  }

  @Override
  public final String getTag() {
    return "work_thread_lag";
  }

  @Override
  public final void start() {
    if (!FeatureSwitch.isEnabled(158)) {
      reportExit(1);
      RMonitorLog.logger.i("RMonitor_looper_WorkThread", "start, can not collect");
      return;
    }
    RMonitorLog.logger.i("RMonitor_looper_WorkThread", "start");
    reportExit(0);
  }

  @Override
  public final void stop() {
    RMonitorLog.logger.i("RMonitor_looper_WorkThread", "stop");
    reportEnter();
  }
}
