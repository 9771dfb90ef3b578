/*
 * Applies SETTINGS received from a peer. Holding the writer lock and then the connection lock, it
 * merges the new values with the previous ones and stores the result. It records the change in
 * window size, queues a notification task and writes the acknowledgement. After the locks are
 * released, it adds the window change to every stream's write limit and wakes blocked writers when
 * the window grew.
 */
package unnamed

import java.io.IOException

class PeerSettingsTask(
    s: String?,
    private val reader: PeerConnection.Reader,
    private val peerSettings: Settings,
) : Task(s, true) {

    /**
     * Always false, so the merge branch always runs.
     */
    private val clearPrevious = false

    override fun runOnce(): Long {
        val streamsToUpdate: Array<PeerStream>?
        val connectionReader = reader
        val higher = clearPrevious
        var _peerSettings = peerSettings
        val peerBytesIn: Long
        val newPeerSettings = ValueRef<Settings>()
        val connection = connectionReader.connection
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                if (!higher) {
                    val mergedPeerSettings = Settings()
                    // Previous settings go in first and the received ones second.
                    mergedPeerSettings.merge(previousPeerSettings)
                    mergedPeerSettings.merge(_peerSettings)
                    _peerSettings = mergedPeerSettings
                }
                newPeerSettings.value = _peerSettings
                // E.g. the old window is 65535 and the new one 1048576, so 983041 is added to each
                // stream's limit; a smaller window gives a negative delta.
                peerBytesIn = _peerSettings.windowSize().toLong() - previousPeerSettings.windowSize()
                if (peerBytesIn == 0L || connection.streams.isEmpty()) {
                    streamsToUpdate = null
                } else {
                    // Snapshot taken under the lock so the loop below runs unlocked on a fixed set
                    // of streams.
                    streamsToUpdate = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = newPeerSettings.value
                val pingQueue = connection.listenerQueue
                pingQueue.schedule(SettingsNotifyTask(" onSettings" + connection.name, connection, newPeerSettings), 0L)
            }
            // The acknowledgement is written while the writer lock is still held.
            try {
                connection.writer.ackSettings(newPeerSettings.value)
            } catch (ioException: IOException) {
                // A write failure fails the connection instead of propagating from the task.
                connection.fail(ioException)
            }
        }
        if (streamsToUpdate != null) {
            val listLength = streamsToUpdate.size
            var i = 0
            while (i < listLength) {
                val uploadBytesInt = streamsToUpdate[i]
                i++
                synchronized(uploadBytesInt) {
                    uploadBytesInt.writeLimit = uploadBytesInt.writeLimit + peerBytesIn
                    // Only a growing window can free room, so waiting writers are woken only then.
                    if (peerBytesIn > 0) {
                        (uploadBytesInt as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
