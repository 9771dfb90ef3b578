/*
 * A compareAndSet from 0 to 1 lets only the first of any concurrent onCancelled calls run handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * 仅在第一次收到取消通知时调用提供的 handler。
 */
internal class InvokeOnceHandler(private val handler: (Throwable?) -> Unit) : CancelHandler() {

    /**
     * The updater needs a volatile int and finds it by name, so retyping or renaming it breaks
     * construction.
     */
    @Volatile
    private var _invoked = 0

    override fun onCancelled(cause: Throwable?) {
        // 只在首次调用时执行 handler
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        @Suppress("AtomicFieldUpdaterIsPublic")
        private val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            InvokeOnceHandler::class.java, InvokeOnceHandler::_invoked.name
        )
    }

}
