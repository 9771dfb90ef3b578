/*
 * Task that drops connectionId from the owner's pushRequests and holds the owner's lock during the
 * removal.
 */
package unnamed

class PendingRemoveTask(
    threadNamePrefix: String,
    val owner: PooledConnectionPool,
    val connectionId: Int,
    val errorCode: ErrorCode,
) : Task(threadNamePrefix, true) {
    override fun runOnce(): Long {
        synchronized(owner) {
            owner.pushRequests.remove(connectionId)
        }
        return -1L
    }
}
