package unnamed

/**
 * A mutable set view over the keys of a CompactHashMap.
 *
 * Removal and clearing go through to the backing map; adding elements is unsupported.
 *
 * @param E The type of the elements in the set, which corresponds to the key type of the backing map.
 * @param backing The [CompactHashMap] instance that provides the keys for this set view.
 */
internal class MutableKeySetView<E>(
    /**
     * The map that backs this key set view.
     */
    val backing: CompactHashMap<E, *>
) : AbstractMutableSet<E>() {

    /**
     * The number of elements in this set, which is the same as the size of the backing map.
     */
    override val size: Int
        get() = backing.size

    /**
     * The addition operation is not supported.
     * @throws UnsupportedOperationException always.
     */
    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    /**
     * Adding all elements from the specified collection is not supported.
     * @see add
     * @throws UnsupportedOperationException always.
     */
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    /**
     * Removes all elements from the backing map, effectively emptying the set.
     */
    override fun clear() = backing.clear()

    /**
     * Checks if the set contains the specified element (key) by checking if the backing map contains the key.
     * @return `true` if the key exists in the backing map, `false` otherwise.
     */
    override fun contains(element: E): Boolean = backing.containsKey(element)

    /**
     * Checks if the set is empty by checking if the backing map is empty.
     * @return `true` if the backing map is empty, `false` otherwise.
     */
    override fun isEmpty(): Boolean = backing.isEmpty()

    /**
     * Returns an iterator over the elements (keys) in the set.
     * @return A [MutableIterator] that iterates over the keys of the backing map.
     */
    override fun iterator(): MutableIterator<E> = CompactHashMap.KeyIterator(backing)

    /**
     * Removes the specified element (key) from the backing map.
     * @return `true` if the element was successfully removed, `false` otherwise.
     */
    override fun remove(element: E): Boolean {
        // The check runs before the lookup, so it applies even when the key is absent and false
        // would be returned.
        backing.ensureMutable()
        val index = backing.indexOfKey(element)
        if (index < 0) return false // Key does not exist in the map
        // Removing by the found index avoids a second key lookup.
        backing.removeEntryAt(index)
        return true
    }

    /**
     * Removes all elements contained in [elements] after checking that the backing map is mutable.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        // Checked up front so it also applies when elements is empty or shares nothing with the
        // set, where the inherited code might never touch the backing map. The inherited removal
        // goes through this class's remove or the KeyIterator, so changes reach the backing map.
        backing.ensureMutable()
        return super.removeAll(elements)
    }

    /**
     * Retains only the elements contained in [elements] after checking that the backing map is mutable.
     */
    override fun retainAll(elements: Collection<E>): Boolean {
        // Same up-front check; the inherited retainAll removes through the KeyIterator, so dropped
        // keys leave the backing map.
        backing.ensureMutable()
        return super.retainAll(elements)
    }
}
