/*
 * Collector slot that holds at most one index from a CollectorBuffer. allocate takes
 * nextCollectorIndex and lowers the buffer's minCollectorIndex when needed. free clears the slot
 * and its waiting continuation and returns whatever releaseCollector gives for the old index.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * 收集器槽位：分配时记录 [CollectorBuffer] 给出的索引，释放时交还。
 */
class ExclusiveTaskPicker : CollectorSlot<CollectorBuffer<*>>() {
    /** 已分配的索引，未分配时为 -1。 */
    var claimedId = -1L

    /**
     * 等待中的续体。
     */
    var task: CollectorContinuation? = null

    /**
     * 槽位未被占用时分配索引并返回 true，否则返回 false。
     */
    override fun allocate(collectItem: CollectorBuffer<*>): Boolean {
        // A claimedId of 0 or more means the slot is taken, so a second allocate fails until free
        // runs.
        if (claimedId >= 0) {
            return false
        }
        val id = collectItem.nextCollectorIndex
        if (id < collectItem.minCollectorIndex) {
            collectItem.minCollectorIndex = id
        }
        claimedId = id
        return true
    }

    /**
     * 释放槽位并清除等待中的续体。
     *
     * @return 需要恢复的续体
     */
    override fun free(collectItem: CollectorBuffer<*>): Array<Continuation<*>?> {
        val id = claimedId
        claimedId = -1
        task = null
        return collectItem.releaseCollector(id)
    }
}
