package unnamed

import java.util.Collections

/**
 * Builds maps sized ahead of time from their entry count. createMap, toMap and copyMap return
 * shared empty or single-entry maps for small inputs and a LinkedHashMap otherwise, keeping
 * insertion order. The empty and single-entry results cannot be modified.
 */
object MapUtils {

    fun <K, V> createHashMap(vararg pairs: Pair<K, V>) = HashMap<K, V>(mapCapacity(pairs.size)).apply { putPairs(this, pairs) }

    fun <K, V> createMap(vararg pairs: Pair<K, V>): Map<K, V> = when (pairs.size) {
        0 -> emptyMap()
        else -> LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putPairs(this, pairs) }
    }

    fun <K, V> createLinkedHashMap(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putPairs(this, pairs) }

    fun <K, V> putPairs(map: HashMap<K, V>, pairs: Array<out Pair<K, V>>) {
        val count = pairs.size
        for (i in 0 until count) {
            val (first, second) = pairs[i]
            // When keys repeat, the later pair overwrites the earlier one.
            map[first] = second
        }
    }

    fun <K, V> toMap(pairs: ArrayList<Pair<K, V>>): Map<K, V> {
        return when (pairs.size) {
            0 -> emptyMap()
            1 -> Collections.singletonMap(pairs[0].first, pairs[0].second)
            else -> LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putPairList(pairs, this) }
        }
    }

    fun <K, V> copyMap(copyFrom: Map<K, V>): Map<K, V> {
        return when (copyFrom.size) {
            0 -> emptyMap()
            // A single entry is copied through toMap rather than a LinkedHashMap.
            1 -> copyFrom.toMap()
            else -> LinkedHashMap(copyFrom)
        }
    }

    fun <K, V> putPairList(pairs: ArrayList<Pair<K, V>>, map: LinkedHashMap<K, V>) {
        val iterator = pairs.iterator()
        while (iterator.hasNext()) {
            val (first, second) = iterator.next()
            map[first] = second
        }
    }

    /** A HashMap capacity that holds the given number of entries without growing. */
    private fun mapCapacity(expectedSize: Int): Int = when {
        // Small sizes just add one, so 2 entries get capacity 3.
        expectedSize < 3 -> expectedSize + 1
        // Keeps the load at or below 0.75; for example, 12 entries give 12 / 0.75 + 1 = 17.
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
