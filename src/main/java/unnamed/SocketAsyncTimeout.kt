/*
 * Binds an okio AsyncTimeout to one socket: when the deadline passes it closes the socket so
 * blocked I/O on it fails, and it supplies SocketTimeoutException as the timeout error; the
 * suppression allows use of okio internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

class SocketAsyncTimeout(@JvmField val socket: Socket) : AsyncTimeout() {
    public override fun newTimeoutException(cause: IOException?): IOException {
        // The cause is attached only when one was given.
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    /**
     * Called by AsyncTimeout once the deadline expires.
     */
    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            // A failed close is logged rather than thrown.
            OkioLoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only the known AssertionError is logged; any other one is rethrown.
            if (e.isAndroidGetsocknameError) {
                OkioLoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
