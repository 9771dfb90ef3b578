package unnamed

import android.view.View
import android.widget.CompoundButton

/**
 * The selection over a group of views that a DslTabLayoutConfig describes; a view's click reaches it
 * through ViewClickHandler2 kind 1, which asks config.interceptSelect first.
 */
class SelectorHelper(@JvmField val views: List<View>, @JvmField val config: DslTabLayoutConfig) {

    companion object {
        @JvmStatic
        fun isViewSelected(view: View): Boolean = if (view is CompoundButton) view.isChecked else view.isSelected

        private fun setViewSelected(view: View, selected: Boolean) {
            if (view is CompoundButton) view.isChecked = selected else view.isSelected = selected
        }
    }

    /** Selects or clears the view at index (a single-choice config clears the others); notify calls the config's callbacks. */
    fun updateSelection(index: Int, select: Boolean, notify: Boolean, fromUser: Boolean, forceNotify: Boolean) {
        val view = views.getOrNull(index) ?: return
        val reselect = isViewSelected(view) == select
        if (select && config.maxSelectCount == 1) {
            views.forEach { setViewSelected(it, it === view) }
        } else if (select || views.count { isViewSelected(it) } > config.minSelectCount) {
            setViewSelected(view, select)
        }
        if (notify && (!reselect || forceNotify)) {
            val selected = views.filter { isViewSelected(it) }
            config.onTabSelect(view, index, fromUser)
            config.onTabReselect(view, selected, reselect, fromUser)
            config.onSelectListChange(index, selected.map { views.indexOf(it) }, reselect, fromUser)
        }
    }
}
