/*
 * Exception for a closed channel, a NoSuchElementException with a fixed message.
 */
package unnamed

import java.util.NoSuchElementException

class ChannelClosedException : NoSuchElementException("Channel was closed")
