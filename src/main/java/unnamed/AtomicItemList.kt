/*
 * Holds items in a growable array of atomic slots where reads past the end return null and writes
 * past the end grow the array first. The array lives in a volatile field that set swaps for a
 * larger copy.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max
import kotlinx.coroutines.scheduling.CoroutineScheduler

/** 功能：可扩容的可变列表，内部使用 [AtomicReferenceArray]，元素可为 null，索引以 0 为基准。 */
internal class AtomicItemList<T>(initialCapacity: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialCapacity)

    /** 获取当前容量 */
    fun size() = array.length()

    /** 安全读取，越界返回 null（可空列表通用） */
    operator fun get(index: Int): T? {
        // Reading the volatile field once keeps the bounds check and the element read on the same
        // array even if set replaces it meanwhile.
        val arr = array
        return if (index < arr.length()) arr[index] else null
    }

    /** 安全写入，越界自动扩容 */
    @Suppress("UNCHECKED_CAST")
    operator fun set(
        index: Int,
        item: CoroutineScheduler.Worker?
    ) {
        val arr = array
        val length = arr.length()
        if (index < length) {
            arr[index] = item as T
        } else {
            // 扩容策略：最小增加到 index+1，但优先直接翻倍
            val newSize = max(index + 1, length * 2)
            // With length 4 and index 5 the new size is max(6, 8) = 8; with length 0 and index 3
            // it is max(4, 0) = 4, so a zero-capacity list can still grow.
            val newArr = AtomicReferenceArray<T>(newSize)
            repeat(length) { i ->
                newArr[i] = arr[i]
            }
            newArr[index] = item as T
            // The new array is assigned only after the copy and the write, so readers never see it
            // partly filled.
            array = newArr
        }
    }
}
