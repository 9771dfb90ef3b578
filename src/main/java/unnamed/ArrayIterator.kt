/*
 * Iterates an array in order, keeping the next position in the public index.
 */
package unnamed

/**
 * 读取数组的迭代器.
 *
 *
 * @param T 元素类型
 * @property array 数组
 */
class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so that index stays at array.size after a failed read.
            index-- // 回滚
            throw NoSuchElementException(e.message)
        }
    }
}
