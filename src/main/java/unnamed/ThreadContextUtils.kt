/*
 * Switches per-thread state for the ThreadStateElement entries of a coroutine context and later
 * switches it back. prepareThreadContext counts those elements and, by that count, returns
 * NO_THREAD_ELEMENTS, the single element's old state, or a SlotBuffer of elements paired with
 * their old states. updateThreadContext takes that returned value and restores the states, so the
 * two calls are used as a pair.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {

    val NO_THREAD_ELEMENTS = Payload("NO_THREAD_ELEMENTS")

    // 统计线程状态元素：没有时为 0，只有一个时为该元素本身，否则为数量
    val countAll = { countOrElement: Any?, element: CoroutineContext.Element ->
        if (element is ThreadStateElement<*>) {
            // The fold starts at 0, and the first element replaces 0 with itself. The second finds
            // a non-Int, falls back to 1 and gives 2, and later elements add 1, so three elements
            // give 3.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

    // 找出上下文中的第一个线程状态元素
    val findOne = { one: ThreadStateElement<Any?>?, element: CoroutineContext.Element ->
        one ?: (element as? ThreadStateElement<Any?>)
    }

    // 更新每个线程状态元素，并把旧状态和元素依次存入缓冲区
    val updateState = { collectItem: SlotBuffer, element: CoroutineContext.Element ->
        if (element is ThreadStateElement<*>) {
            val old = element.updateThreadContext(collectItem.context)
            val index = collectItem.index
            collectItem.values[index] = old
            collectItem.index = index + 1
            // Each element is stored at the same index as its old state, which lets restore pair
            // them up.
            collectItem.elements[index] = element as ThreadStateElement<Any?>
        }
        collectItem
    }

    // 恢复线程状态
    fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
        // Nothing was updated during prepare, so there is nothing to restore.
        if (oldState === NO_THREAD_ELEMENTS) return
        // A SlotBuffer means several elements were updated. Otherwise oldState is the single
        // element's saved value, which is restored on the first element found in the context.
        if (oldState is SlotBuffer) {
            // 逆序恢复各元素的旧状态
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(oldState.values[i])
            }
        } else {
            (context.fold(null, findOne) as ThreadStateElement<Any?>).restoreThreadContext(
                oldState
            )
        }
    }

    fun threadContextCount(context: CoroutineContext): Any = context.fold(0, countAll)!!

    fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is used in place of counting the context.
        return (oldState ?: threadContextCount(context)).let {
            when {
                it === 0 -> {
                    NO_THREAD_ELEMENTS
                }

                // With a count, a SlotBuffer is built for that many elements and filled in context
                // order, which is why restore walks it in reverse.
                it is Int -> context.fold(SlotBuffer(context, it as Int), updateState)
                else -> {
                    // Otherwise the value is the single element itself, and its update returns the
                    // old state that restore needs later.
                    @Suppress("UNCHECKED_CAST")
                    (it as ThreadStateElement<Any?>).updateThreadContext(context)
                }
            }
        }
    }
}
