/*
 * Contract for reporting selection toggles of a child within a group, and the current selected
 * count.
 */
package unnamed

interface SelectionListener {
    /**
     * 选择变化监听
     */
    fun onSelectionChanged(
        groupIndex: Int,
        childIndex: Int,
        selected: Boolean,
    )
    
    /**
     * 当前选中的结点个数
     */
    fun selectedCount(): Int
}
