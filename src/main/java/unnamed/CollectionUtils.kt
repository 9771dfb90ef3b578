/*
 * Helpers that turn a count map into a sorted list, join a collection with commas, and run a
 * 60-second countdown on a lifecycle scope. In the countdown, the emitting loop and onEach share
 * the ticks counter: onEach advances it, and the loop stops once it reaches 60.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object CollectionUtils : BaseUtils {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun toSortedList(map: MutableMap<String, Int>?): ArrayList<KeyCount> {
        val list = ArrayList<KeyCount>()
        map?.let {
            it.keys.forEach {
                // Every key comes from the map itself, so the lookup finds an entry, but a null
                // value would still make the second !! throw.
                list.add(KeyCount(it, map!![it]!!))
            }
            list.sortWith(KeyCountComparator())
        }
        return list
    }

    @JvmStatic
    fun joinToString(collection: Collection<*>): String {
        val sb = StringBuilder()
        val iterator = collection.iterator()
        var isFirst = true
        while (iterator.hasNext()) {
            val next = iterator.next()
            // The separator goes before every element except the first, so an empty collection
            // gives an empty string and [a, b] gives "a,b".
            if (isFirst) {
                isFirst = false
            } else {
                sb.append(",")
            }
            sb.append(next)
        }
        return sb.toString()
    }

    /**
     * Counts down 60 seconds on the main thread, reporting the remaining seconds
     * to [onTick] and calling [onFinish] when the countdown completes.
     */
    fun startCountDown(
            scope: LifecycleCoroutineScope,
            onTick: (Long) -> Unit,
            onFinish: () -> Unit,
    ): Job {
        var nextTickAt = System.currentTimeMillis() + 1000L
        var ticks = 0L
        return flow {
            while (ticks < 60L) {
                emit(ticks)
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { }
            .onCompletion { onFinish() }
            .onEach {
                // counts every whole second that has passed, so a late tick does not slow the countdown down
                val now = System.currentTimeMillis()
                if (now >= nextTickAt) {
                    // This counts each whole second that has elapsed: if now is 2500 ms past
                    // nextTickAt, passed is 3, ticks rises by 3 and nextTickAt moves on by 3000
                    // ms.
                    val passed = (now - nextTickAt) / 1000L + 1
                    ticks += passed
                    nextTickAt += passed * 1000L
                }
                // The result is clamped at zero because a late jump can push ticks past 60.
                onTick(maxOf(60L - ticks, 0L))
            }
            .launchIn(scope)
    }
}
