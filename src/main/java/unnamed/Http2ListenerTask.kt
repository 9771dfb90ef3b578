/*
 * Runs the listener callback for a new HTTP/2 stream. If it throws IOException, the failure is
 * logged and the stream is closed with PROTOCOL_ERROR, and errors from that close are ignored. It
 * returns -1L on both paths.
 */
package unnamed

import java.io.IOException

class Http2ListenerTask(
      name: String,
      val connection: Http2Connection,
      val stream: Http2Stream
    ) : Task(name, true) {
      override fun runOnce(): Long {
        try {
          connection.listener.onStream(stream)
        } catch (e: IOException) {
          Platform
              .get().log(Platform.INFO, connection.connectionName + "Http2Connection.Listener failure for ",
                  e
              )
          try {
            stream.close(ErrorCode.PROTOCOL_ERROR, e)
          } catch (ignored: IOException) {
          }
        }
        return -1L
      }
    }
