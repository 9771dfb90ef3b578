package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Channel that is both a [MessageChannel] and a [ReceiveChannel].
 */
public interface ChannelBase<E> : MessageChannel<E>, ReceiveChannel<E> {

    /**
     * The buffer size is read once when the companion initialises, so later property changes have
     * no effect.
     */
    public companion object Factory {

        /**
         * Default buffer size, read through [CrashLogUtil.getLongProperty] from
         * "kotlinx.coroutines.channels.defaultBuffer" with default 64 and bounds 1 and Int.MAX_VALUE - 1.
         */
        val DEFAULT_BUFFER_SIZE: Int = CrashLogUtil.getLongProperty(
            "kotlinx.coroutines.channels.defaultBuffer",
            64L,
            1L,
            (Int.MAX_VALUE - 1).toLong()
        ).toInt()
    }

}
