/*
 * Keeps global InitListener sets; addListener adds only to listeners and ignores context.
 */
package unnamed

import android.content.Context

object ListenerRegistry {
    val listeners = mutableSetOf<InitListener>()
    val pendingListeners = mutableSetOf<InitListener>()
    val removedListeners = mutableSetOf<InitListener>()

    fun addListener(context: Context, listener: InitListener) {
        listeners.add(listener)
    }

}
