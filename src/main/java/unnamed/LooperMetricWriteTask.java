package unnamed;

import androidx.annotation.NonNull;

/**
 * The type Looper metric write task.
 */
public final class LooperMetricWriteTask implements Runnable {

  public final String pluginName;
  @NonNull
  public final String content;
  public final int code;

  /**
   * Instantiates a new Looper metric write task.
   *
   * @param code    the code
   * @param content the content
   */
  public LooperMetricWriteTask(int code, @NonNull String content) {
    pluginName = "looper_metric";
    this.code = code;
    this.content = content;
  }

  @Override
  public final void run() {
    // The code is sent as its decimal string (3 becomes "3"), with a client id from the
    // application.
    String string = String.valueOf(this.code);
    IssueReporter.report("looper", this.pluginName, string, CrashLogUtilLibraryParts.generateClientId(AppRuntime.application), this.content);
  }
}
