package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A key for [ThreadLocalElement].
 */
data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
