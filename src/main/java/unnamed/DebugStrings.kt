/*
 * Builds short labels for debug output from identity hashes.
 */
package unnamed

import kotlin.coroutines.Continuation

object DebugStrings {
    fun identityHashHex(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
    fun describe(continuation: Continuation<*>): String = if (continuation is DebugCoroutine) {
        continuation.toString()
    } else {
        // If the continuation's toString throws, the label falls back to its class name with the
        // same hex hash.
        runCatching { "$continuation@${identityHashHex(continuation)}" }.getOrElse {
            continuation.javaClass.run { name + "@" + identityHashHex(continuation) }
        }
    }
}
