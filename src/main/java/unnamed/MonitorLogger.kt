package unnamed

import android.util.Log

/** The performance monitor's logger: errors go to the Android log. */
class MonitorLogger {
    fun error(tag: String, message: String, t: Throwable) {
        Log.e(tag, message, t)
    }

    companion object {
        @JvmField
        val instance = MonitorLogger()
    }
}
