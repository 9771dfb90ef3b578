package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Continuation after a suspension point, resumed with a value of type `T`.
 */
public interface Continuation<in T> {
    /**
     * Context of the coroutine this continuation belongs to.
     */
    public val context: CoroutineContext

    /**
     * Resumes the coroutine with a successful or failed [result].
     */
    public fun resumeWith(result: Result<T>)
}
