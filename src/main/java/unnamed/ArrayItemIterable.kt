/*
 * Exposes a fixed array as an ItemIterable through a list view of it.
 */
package unnamed

class ArrayItemIterable(private val items: Array<Any>) : ItemIterable<Any> {

    override fun iterator(): Iterator<Any> {
        return items.asList().iterator()
    }
}
