/*
 * Base for continuations limited to EmptyCoroutineContext. The init check rejects any completion
 * that carries another context.
 */
package unnamed

abstract class ContinuationImpl2(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        require(completion == null || (completion.context === EmptyCoroutineContext)) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }
}
