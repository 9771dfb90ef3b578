/*
 * Keeps scheduled tasks in an array-backed binary min-heap ordered by compareTo; each node records
 * its slot index and owner so it can be removed from the middle without searching. swap keeps
 * every index in step with its slot, and siftUp plus the loop in removeAt restore order after a
 * change. peek, remove and poll lock on the heap; add and removeAt take no lock.
 */
package unnamed

open class IndexedHeap<T> where T : HeapNode, T : Comparable<T> {

    var items: Array<T?>? = null

    @Volatile
    private var size: Int = 0

    fun add(node: EventLoopBase.ScheduledTask) {
        @Suppress("UNCHECKED_CAST")
        node as T
        node.owner = this as EventLoopBase.ScheduledTaskQueue
        var items = items
        if (items == null) {
            @Suppress("UNCHECKED_CAST")
            items = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = items
        } else if (size >= items.size) {
            items = items.copyOf(size * 2)
            this.items = items
        }
        items[size++] = node
        node.index = size - 1
        siftUp(size - 1)
    }

    fun isEmpty() = size == 0

    fun peek(): T? = synchronized(this) { items?.get(0) }

    /**
     * Only nodes still attached, with an owner set, are removed; a detached node is left alone.
     */
    fun remove(w: HeapNode) = synchronized(this) {
        if (w.owner != null) {
            removeAt(w.index)
        }
    }

    fun removeAt(index: Int): T {
        val items = items!!
        size--
        if (index < size) {
            // The last node fills the hole, then moves up if smaller than its parent, else down.
            swap(index, size)
            val parent = (index - 1) / 2
            if (index > 0 && items[index]!! < items[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                // move the swapped-in element down until both children are not smaller
                var parentIndex = index
                while (parentIndex * 2 + 1 < size) {
                    var smallest = parentIndex * 2 + 1
                    if (smallest + 1 < size && items[smallest + 1]!! < items[smallest]!!) {
                        smallest += 1
                    }
                    if (items[parentIndex]!! <= items[smallest]!!) {
                        break
                    }
                    swap(parentIndex, smallest)
                    parentIndex = smallest
                }
            }
        }
        // Whichever node now sits in the old last slot is returned detached, with owner null and
        // index -1.
        val removed = items[size]!!.apply {
            owner = null
            this.index = -1
        }
        items[size] = null
        return removed
    }

    fun poll(): T? = synchronized(this) { if (size > 0) removeAt(0) else null }

    fun siftUp(start: Int) {
        var childIndex = start
        while (childIndex > 0) {
            val parentIndex = (childIndex - 1) / 2
            val items = items!!
            if (items[parentIndex]!! <= items[childIndex]!!) {
                break
            }
            swap(childIndex, parentIndex)
            childIndex = parentIndex
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        val second = items[j]!!
        val first = items[i]!!
        items[i] = second
        items[j] = first
        second.index = i
        first.index = j
    }
}
