package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exposes the coroutine context of its owner.
 */
internal interface HasCoroutineContext {
    /**
     * Implementers supply the context; the interface holds no state of its own.
     */
    val coroutineContext: CoroutineContext
}
