/*
 * Contract for an element that knows its heap and its changeable index in it.
 */
package unnamed

interface HeapItem {
    val heap: IndexedHeap<*>
    var index: Int

    fun bind(owner: ItemOwner)
}
