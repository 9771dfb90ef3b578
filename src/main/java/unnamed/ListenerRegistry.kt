package unnamed

import android.content.Context

object ListenerRegistry {
    val listeners = mutableSetOf<AppInitializer>()
    val pendingListeners = mutableSetOf<AppInitializer>()
    val removedListeners = mutableSetOf<AppInitializer>()

    /**
     * listeners is a set, so adding an equal listener twice keeps one entry.
     */
    fun addListener(context: Context, listener: AppInitializer) {
        listeners.add(listener)
    }

}
