package unnamed

import java.util.Collections

object MapUtils {

    fun <K, V> createHashMap(vararg pairs: Pair2<K, V>) = HashMap<K, V>(Preconditions.mapCapacity(pairs.size)).apply { putPairs(this, pairs) }

    fun <K, V> createMap(vararg pairs: Pair2<K, V>): Map<K, V> = when (pairs.size) {
        // Empty input gives the shared empty map; otherwise the result is a LinkedHashMap exposed
        // as read-only.
        0 -> emptyMap()
        else -> LinkedHashMap<K, V>(Preconditions.mapCapacity(pairs.size)).apply { putPairs(this, pairs) }
    }

    fun <K, V> createLinkedHashMap(vararg pairs: Pair2<K, V>): LinkedHashMap<K, V> = LinkedHashMap<K, V>(Preconditions.mapCapacity(pairs.size)).apply { putPairs(this, pairs) }

    fun <K, V> putPairs(map: HashMap<K, V>, pairs: Array<out Pair2<K, V>>) {
        val count = pairs.size
        for (i in 0 until count) {
            val (first, second) = pairs[i]
            // A later duplicate key overwrites the earlier value; LinkedHashMap keeps the key's
            // first insertion position.
            map[first] = second
        }
    }

    fun <K, V> toMap(pairs: ArrayList<Pair2<K, V>>): Map<K, V> {
        return when (pairs.size) {
            0 -> emptyMap()
            // A single pair gives an immutable singleton map.
            1 -> Collections.singletonMap(pairs[0].first, pairs[0].second)
            else -> LinkedHashMap<K, V>(Preconditions.mapCapacity(pairs.size)).apply { putPairList(pairs, this) }
        }
    }

    fun <K, V> copyMap(copyFrom: Map<K, V>): Map<K, V> {
        return when (copyFrom.size) {
            0 -> emptyMap()
            // toMap copies the single entry, so the result is detached from copyFrom.
            1 -> copyFrom.toMap()
            else -> LinkedHashMap(copyFrom)
        }
    }

    fun <K, V> putPairList(pairs: ArrayList<Pair2<K, V>>, map: LinkedHashMap<K, V>) {
        val iterator = pairs.iterator()
        while (iterator.hasNext()) {
            val (first, second) = iterator.next()
            map[first] = second
        }
    }
}
