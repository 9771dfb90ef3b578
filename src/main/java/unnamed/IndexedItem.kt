/*
 * Indexed entry whose position is the constructor index; recycle does nothing.
 */
package unnamed

class IndexedItem(val index: Int) : Indexed {
    override fun position(): Int {
        return index
    }

    override fun recycle() {
    }
}
