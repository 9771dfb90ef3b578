/*
 * A cancellation handler that unlinks its node from the lock-free list when invoked, whatever the
 * cause.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemoveOnCancelHandler(
    @JvmField val node: LockFreeLinkedListNode
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
