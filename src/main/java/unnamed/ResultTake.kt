package unnamed

/**
 * Hands a delivered result to block; an HttpLiveData delivers a value only for a successful call.
 */
inline fun <T> T.take(block: (T) -> Unit) = block(this)
