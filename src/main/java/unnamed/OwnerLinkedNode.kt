package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class OwnerLinkedNode(
    node: LockFreeLinkedListNode, private val owner: QueueOwner
) : LockFreeLinkedListNode.CondAddOp(node) {

    /**
     * Runs before linking and decides from the owner's closed flag whether the add goes through.
     */
    override fun prepare(affected: LockFreeLinkedListNode): Any? {
        // null lets the node be added, CONDITION_FALSE rejects it
        return if (!owner.isClosed) {
            null
        } else {
            CONDITION_FALSE
        }
    }
}
