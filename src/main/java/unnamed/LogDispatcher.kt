package unnamed

object LogDispatcher {

    val listeners = mutableSetOf<LogListener>()

    /**
     * Every listener in listeners is notified, and with an empty set nothing happens.
     */
    fun logDebug(tag: String, msg: String) {
        listeners.forEach { it.d() }
    }

    fun logError(tag: String, msg: String) {
        listeners.forEach { it.e() }
    }

    fun logError(tag: String?, msg: String, throwable: Throwable) {
        listeners.forEach { it.errorWithCause() }
    }

    fun logInfo(tag: String, msg: String) {
        listeners.forEach { it.i() }
    }

    fun logVerbose(tag: String?, msg: String) {
        listeners.forEach { it.v() }
    }
}
