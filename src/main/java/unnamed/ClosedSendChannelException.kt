/*
 * State exception with a fixed message for sends on a closed channel.
 */
package unnamed

class ClosedSendChannelException : IllegalStateException("Channel was closed")
