package unnamed

/**
 * Always carries the fixed message "Channel was closed" and no cause.
 */
class ChannelClosedException2 : IllegalStateException("Channel was closed")
