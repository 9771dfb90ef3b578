package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// 按上下文保存的定长值槽位与对应元素槽位
class SlotBuffer(val context: CoroutineContext, capacity: Int) {
    /**
     * values and elements have the same capacity; index starts at 0.
     */
    val values = arrayOfNulls<Any>(capacity)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(capacity)
    var index = 0
}
