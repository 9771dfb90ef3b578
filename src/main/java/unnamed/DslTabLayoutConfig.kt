package unnamed

import android.util.Log
import android.view.View

/**
 * 标签选择的数量限制与回调配置。
 */
open class DslTabLayoutConfig {

    /** 最少选中数量。 */
    val minSelectCount: Int = 1

    /** 最多选中数量。 */
    val maxSelectCount: Int = Int.MAX_VALUE

    /** 单个视图选中状态变化时的回调。 */
    var onTabSelect: (view: View, position: Int, fromUser: Boolean) -> Unit = { _, _, _ -> }

    /**
     * 选中视图变化时的回调。提供相关视图和当前所有选中视图的列表。
     */
    var onTabReselect: (view: View?, selectedItems: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /**
     * 选中索引变化时的回调。提供当前选定索引的列表，默认输出日志。
     */
    var onSelectListChange: (
        indexChangeList: Int,
        selectList: List<Int>,
        reselect: Boolean,
        fromUser: Boolean,
    ) -> Unit = { indexChangeList, selectList, reselect, fromUser ->
        Log.i("DslTabLayout", "选择:[$indexChangeList]->$selectList reselect:$reselect fromUser:$fromUser")
    }

    /** 选择视图时的拦截判断，默认返回 false。 */
    var interceptSelect: (view: View, position: Int, toggle: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ ->
            false
        }
}
