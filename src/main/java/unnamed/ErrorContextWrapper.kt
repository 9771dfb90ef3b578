package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 把所有操作委托给 [delegate] 的协程上下文，并携带一个异常。
 *
 * @property error 携带的异常。
 */
class ErrorContextWrapper(
    private val delegate: CoroutineContext,
    val error: Throwable?,
) : CoroutineContext {
    /**
     * 从初始值开始，依次用上下文中的元素累积结果。
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    /**
     * 按键检索此[CoroutineContext]中的元素。
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        delegate[key]

    /**
     * 返回省略了给定[key]的此上下文。
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        delegate.minusKey(key)

    /**
     * 返回此上下文与给定上下文合并后的上下文。
     *
     * @param context 要合并的上下文。
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        delegate.plus(context)
}
