/*
 * Counts in shared preferences how many launches in a row were not marked safe.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LaunchSafety {

  /**
   * 判断上次启动是否没有成功监控，并更新未安全启动的计数
   *
   * @return true：连续超过4次没有成功监控或读取出错时返回 true，其他返回 false
   */
  public static boolean isLastLaunchUnsafe() {
    boolean result = true;
    try {
      final SharedPreferences prefs = AppRuntime.preferences;
      SharedPreferences.Editor editor = prefs.edit();
      boolean isUnsafe;
      // A missing flag counts as not safe.
      boolean isLauncherSafe = prefs.getBoolean("launcher_is_safe", false);
      if (!isLauncherSafe) {
        int launcherNotSafeCount = prefs.getInt("launcher_not_safe_count", 0);
        launcherNotSafeCount++;
        // Counts 1 to 4 give false and the fifth straight miss gives true.
        isUnsafe = launcherNotSafeCount > 4;
        editor.putInt("launcher_not_safe_count", launcherNotSafeCount);
      } else {
        // A safe launch resets the streak to zero.
        editor.putInt("launcher_not_safe_count", 0);
        isUnsafe = false;
      }
      // commit writes synchronously before returning.
      editor.commit();
      result = isUnsafe;
    } catch (Throwable t) {
      RMonitorLog.logger.e("RMonitor_config", "isLastLaunchMonitorUnSafe, t: " + t);
    }
    return result;
  }
}
