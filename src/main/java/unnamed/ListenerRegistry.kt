package unnamed

import android.content.Context

object ListenerRegistry {
    val listeners = mutableSetOf<Initializer2>()
    val pendingListeners = mutableSetOf<Initializer2>()
    val removedListeners = mutableSetOf<Initializer2>()

    /**
     * listeners is a set, so adding an equal listener twice keeps one entry.
     */
    fun addListener(context: Context, listener: Initializer2) {
        listeners.add(listener)
    }

}
