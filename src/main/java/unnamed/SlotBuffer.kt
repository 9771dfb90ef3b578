/*
 * Fixed-capacity parallel arrays of values and suspended waiters, bound to one context.
 */
package unnamed

// 按上下文保存的定长值槽位与对应元素槽位
class SlotBuffer(val context: CoroutineContext2, capacity: Int) {
    val values = arrayOfNulls<Any>(capacity)
    val continuations = arrayOfNulls<SuspendWaiter<Any?>>(capacity)
    var count = 0
}
