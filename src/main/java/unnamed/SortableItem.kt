package unnamed

abstract class SortableItem {

    abstract val sortKey: SortKey<*>?

    abstract fun process(affected: Any?): Any?

    /**
     * 当前项目是否应该排在 [other] 之前
     * @return true 如果此项目的 sendAt 小于 [other] 的；任一方没有 sortKey 时为 false
     */
    fun isSortedBefore(other: SortableItem): Boolean {
        val sortKey1 = sortKey ?: return false
        val sortKey2 = other.sortKey ?: return false
        // Strict comparison: equal sendAt values give false both ways, so neither item sorts
        // before the other.
        return sortKey1.sendAt < sortKey2.sendAt
    }

    override fun toString(): String {
        return javaClass.simpleName + "@" + DebugStrings.identityHashHex(this)
    }
}
