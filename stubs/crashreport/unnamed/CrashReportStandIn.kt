/*
 * Stand-in for the crash-report SDK's error portal, which reports to the maker's servers and
 * can't be had here. The monitor is never started, so HttpParser only logs failed responses;
 * a report handed to the sender is written to the log. Only the members the app calls.
 */
package unnamed

import android.content.Context
import android.util.Log

/** Whether the crash monitor has been started (never, here). */
object ExceptionReporter {
    @JvmField
    var initialized = false
}

/** The remote switches of the crash SDK; every switch is off here. */
object RemoteConfig {
    @JvmStatic
    fun isEnabled(key: String): Boolean = false
}

/** One failed API call for the error portal. */
class ErrorPortalReport(
    val thread: Thread,
    val url: String,
    val response: String?,
    val extra: Map<String, Any?>
)

class ReportSender private constructor() {
    fun post(report: ErrorPortalReport) {
        Log.w("ReportSender", "error portal report for ${report.url}: ${report.response}")
    }

    companion object {
        private val instance = ReportSender()

        @JvmStatic
        fun getInstance(): ReportSender = instance
    }
}

/** The crash SDK's state: reporting stays disabled here. */
object BuglyWrapper {
    @JvmField
    var enabled = false

    @JvmField
    var initialized = false

    @JvmField
    var versionSet = false

    @JvmField
    var options: Any? = null

    @JvmField
    var strategy: CrashStrategy? = null

    /** The application context the SDK keeps for the process. */
    @JvmField
    var context: Context? = null
}
