/*
 * Short top-level forwards of info, debug and warning lines to LogDispatcher, and any value as
 * JSON text through a new Gson.
 */
package unnamed

import com.google.gson.Gson

fun logInfo(tag: String, msg: String) = LogDispatcher.logInfo(tag, msg)

fun logDebug(tag: String, msg: String) = LogDispatcher.logDebug(tag, msg)

fun logWarning(tag: String, msg: String) = LogDispatcher.logWarning(tag, msg)

/** This value as JSON text. */
fun Any.toJson(): String = Gson().toJson(this)
