package unnamed

import java.io.IOException

/** Cancels a pushed stream: resets it and drops its pending push request. */
class StreamResetTask(name: String, private val connection: Connection, private val streamId: Int,
                      responseHeaders: List<Header>?, responseSourceTransport: Boolean) :
    Task(name, true) {
  /**
   * Returning -1 runs this task only once. If sending the reset throws IOException, the stream is
   * not removed.
   */
  override fun runOnce(): Long {
    try {
      connection.writer.sendReset(streamId, ErrorCode.CANCEL)
      // Removal holds the connection lock because streams is shared.
      synchronized(connection) {
        connection.streams.remove(streamId)
      }
    } catch (ignored: IOException) {
    }

    return -1
  }
}
