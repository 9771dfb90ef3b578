package unnamed

/**
 * A RuntimeException that always carries both a message and a cause.
 */
class WrappedException(message: String, cause: Throwable) : RuntimeException(message, cause)
