/*
 * A live view of a CompactHashMap's values. Size, membership, iteration and clear all delegate to
 * the backing map. Adding is unsupported, and every removal first passes the map's mutability
 * check.
 */
package unnamed

internal class HashMapValues<V>(
  val backing: CompactHashMap<*, V>
) : AbstractMutableCollection<V>(), MutableCollection<V> {

  override val size: Int
    get() {
      val map = backing
      return map.entryCount
    }

  override fun isEmpty(): Boolean {
    val map = backing
    return map.isEmpty()
  }

  override fun iterator(): MutableIterator<V> {
    val map = backing
    return CompactHashMap.Itr(map)
  }

  override fun contains(element: V): Boolean {
    val map = backing
    return map.containsValue(element)
  }

  override fun clear() {
    val map = backing
    map.clear()
  }

  override fun add(element: V): Boolean {
    throw UnsupportedOperationException()
  }

  override fun addAll(elements: Collection<V>): Boolean {
    throw UnsupportedOperationException()
  }

  override fun remove(element: V): Boolean {
    val map = backing
    map.checkIsMutable()
    // Scan backwards for an occupied slot holding the element; ends at -1 if none.
    var i = map.length
    i -= 1
    while (i >= 0) {
      // A negative presenceArray entry is treated as a vacant slot and skipped.
      if (map.presenceArray[i] < 0) {
        --i
        continue
      }

      if (map.valuesArray!![i] == element) {
        break
      }

      --i
    }

    // Only the highest-index match found by the backward scan is removed, so a value stored twice
    // loses one copy per call.
    val removed = if (i < 0) {
      false
    } else {
      map.removeEntryAt(i)
      true
    }

    return removed
  }

  override fun removeAll(elements: Collection<V>): Boolean {
    val map = backing
    map.checkIsMutable()
    // After the mutability check, the inherited implementation does the actual removal.
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<V>): Boolean {
    val map = backing
    map.checkIsMutable()
    return super.retainAll(elements)
  }

}
