package unnamed

/**
 * Closes the connection that has been idle the longest once it exceeds the keep-alive duration
 * or the pool holds too many idle connections. Returns the delay in nanoseconds until the next
 * run, or -1 if the pool has no connections.
 */
class ConnectionCleanupTask(
  private val pool: ConnectionPool,
  name: String
) : Task(name, true) {

  override fun cleanupDelay(): Long {
    val now = System.nanoTime()

    // Starts at MIN_VALUE so the first idle connection always becomes the candidate.
    var longestIdleDurationNs = Long.MIN_VALUE
    var longestIdleConnection: RealConnection? = null
    var inUseConnectionCount = 0
    var idleConnectionCount = 0
    for (connection in pool.connections) {
      // Locked so the allocation count and idleAtNanos are read consistently.
      synchronized(connection) {
        if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
          inUseConnectionCount++

        } else {
          idleConnectionCount++

          val idleDurationNs = now - connection.idleAtNanos
          if (idleDurationNs > longestIdleDurationNs) {
            longestIdleDurationNs = idleDurationNs
            longestIdleConnection = connection
          }
        }
      }
    }
    val maxIdleConnections = pool.maxIdleConnections
    val keepAliveDurationNanos = pool.keepAliveDurationNanos
    when {
      longestIdleDurationNs >= keepAliveDurationNanos
          || idleConnectionCount > maxIdleConnections -> {
        val connection = longestIdleConnection!!
        synchronized(connection) {
          when {
            connection.allocations.isNotEmpty() -> {
              return 0L // Continue looping.
            }

            // Rechecked under the lock: a changed idleAtNanos means the connection was reused
            // since the scan, so it is scanned again.
            connection.idleAtNanos + longestIdleDurationNs != now -> {
              return 0L // The connection was used in the meantime. Continue looping.
            }

            else -> {}
          }

          // Found a connection to close.
          connection.noNewExchanges = true
          pool.connections.remove(longestIdleConnection)
        }
        // The socket is closed after leaving the lock, so the lock is not held during the close.
        closeQuietly(connection.socket!!)

        // Nothing left to clean up.
        if (pool.connections.isEmpty()) pool.cleanupQueue.cancelAll()
        return 0L // Continue looping.
      }

      // Example: keep-alive 5 minutes and longest idle 2 minutes give a next run in 3 minutes.
      idleConnectionCount > 0 -> {
        // A connection will be ready to evict soon.
        return keepAliveDurationNanos - longestIdleDurationNs
      }

      inUseConnectionCount > 0 -> {
        // All connections are in use (i.e., allocated). It'll be at least the keep alive duration
        // 'til we run again.
        return keepAliveDurationNanos
      }

      else -> {
        // No connections, idle or in use.
        return -1L
      }
    }
  }
}
