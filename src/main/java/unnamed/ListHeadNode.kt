package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(InternalCoroutinesApi::class)
open class ListHeadNode : LockFreeLinkedListNode() {
    /**
     * isRemoved always returns false.
     */
    final override val isRemoved: Boolean get() = false
    /**
     * Calling remove always throws IllegalStateException.
     */
    final override fun remove(): Boolean = error("head cannot be removed")
}
