/*
 * Bulk-add and predicate-removal helpers for mutable collections. Removal picks iterator removal
 * or in-place compaction depending on the list type.
 */
package unnamed

import java.util.RandomAccess

fun <T> addAll(elements: Iterable<T>, collection: MutableCollection<in T>) {
    // A Collection goes through one bulk addAll, and any other iterable is added item by item.
    if (elements is Collection) {
        collection.addAll(elements)
        return
    }
    for (item in elements) {
        collection.add(item)
    }
}

fun <T> ArrayList<in T>.addAll(elements: Array<out T>) {
    addAll(elements.asList())
}

fun <T> MutableIterable<T>.removeWhere(predicate: (T) -> Boolean): Boolean {
    val iterator = iterator()
    var removed = false
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            iterator.remove()
            removed = true
        }
    }
    // True when at least one element matched.
    return removed
}

fun <T> MutableList<T>.removeAll(predicate: (T) -> Boolean) {
    if (this !is RandomAccess) {
        removeWhere(predicate)
        return
    }
    // Compact the kept elements to the front, then drop the tail
    var writeIndex = 0
    for (readIndex in 0..lastIndex) {
        val element = this[readIndex]
        if (predicate(element)) {
            continue
        }
        if (writeIndex != readIndex) {
            this[writeIndex] = element
        }
        writeIndex++
    }
    if (writeIndex < size) {
        // Example: removing evens from [1,2,3,4] compacts it to [1,3,3,4] with writeIndex 2.
        // Deleting index 3 and then index 2, from the end, avoids shifting and gives [1,3].
        for (removeIndex in lastIndex downTo writeIndex) {
            removeAt(removeIndex)
        }
    }
}
