package unnamed

/** Logs an error with its cause through LogDispatcher. */
fun logError(tag: String? = null, msg: String = "", throwable: Throwable) =
    LogDispatcher.logError(tag, msg, throwable)
