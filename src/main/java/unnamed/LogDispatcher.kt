/*
 * Writes messages to android.util.Log. For most levels it then calls the matching method on every
 * registered listener, and that method receives neither the tag nor the message.
 */
package unnamed

import android.util.Log

object LogDispatcher {

    /**
     * Because this is a set, adding an equal listener twice still notifies it only once per
     * message.
     */
    val listeners = mutableSetOf<LogListener>()

    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
        listeners.forEach { it.d() }
    }

    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
        listeners.forEach { it.e() }
    }

    fun logError(tag: String?, msg: String, throwable: Throwable) {
        Log.e(tag, msg, throwable)
        listeners.forEach { it.errorWithCause() }
    }

    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
        listeners.forEach { it.i() }
    }

    fun logVerbose(tag: String?, msg: String) {
        Log.v(tag, msg)
        listeners.forEach { it.v() }
    }

    fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    /**
     * The short and long names below are aliases: d and debug log at debug level, while i, info
     * and log log at info level.
     */
    fun d(tag: String, msg: String) = logDebug(tag, msg)

    fun debug(tag: String, msg: String) = logDebug(tag, msg)

    fun i(tag: String, msg: String) = logInfo(tag, msg)

    fun info(tag: String, msg: String) = logInfo(tag, msg)

    fun log(tag: String, msg: String) = logInfo(tag, msg)

    /** android.util.Log keeps nothing buffered, so there is nothing to write out. */
    fun flush() {}
}
