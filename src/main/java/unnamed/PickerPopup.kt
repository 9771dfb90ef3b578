/*
 * Builds the picker's views only when the popup library creates the popup. content makes three
 * wheels of equal width and fills each from the config. It links them so that moving one wheel
 * refills the wheels after it, then adds a header row with cancel, title and confirm. The nested
 * lists are read from the config again on every wheel move. ListItemSource turns a plain list into
 * the wheels' item source.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * A bottom popup of up to three linked option wheels, set up by a [PickerConfig]: the first wheel
 * lists items, the second the firstItems entry of the first choice, the third the secondItems entry
 * of the first two choices (a level without lists stays hidden). The first wheel starts at
 * selectedValue; confirming hands the three indexes to onValueChange and closes the popup.
 */
class PickerPopup(context: Context, private val config: PickerConfig) {

    /**
     * The view tree is built in onCreate, so no wheel exists until the popup is first created.
     */
    val popup: BasePopupView = object : BottomPopupView(context) {
        override fun onCreate() {
            popupContainer.addView(content(this))
        }
    }

    private fun content(popupView: BasePopupView): View {
        val context = popupView.context
        val wheels = List(3) {
            WheelView(context).apply {
                setTextSize(config.textSize)
                // Width 0 with weight 1 shares the row equally among the visible wheels, and a
                // GONE wheel gives up its share.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            }
        }
        val (first, second, third) = wheels
        // Returns entry index of a level as a list. A null level, an index out of range or an
        // entry that is not a list gives an empty list, and null elements are dropped. Example:
        // [[a, b], [c]] with index 1 gives [c], and with index 2 gives [].
        fun sublist(level: List<Any>?, index: Int): List<Any> = (level?.getOrNull(index) as? List<*>)?.filterNotNull().orEmpty()
        fun showThird() {
            // secondItems is indexed by the first choice, then by the second: choices 1 and 0 read
            // secondItems[1][0].
            val areas = sublist(sublist(config.secondItems, first.currentItem), second.currentItem)
            third.adapter = ListItemSource(areas)
            // The wheel is hidden only when the whole level is null; an empty list for the current
            // choices still shows an empty wheel.
            third.visibility = if (config.secondItems == null) View.GONE else View.VISIBLE
        }
        fun showSecond() {
            second.adapter = ListItemSource(sublist(config.firstItems, first.currentItem))
            second.visibility = if (config.firstItems == null) View.GONE else View.VISIBLE
            // Refilling the second wheel changes what its index points to, so the third wheel is
            // refilled right after it.
            showThird()
        }
        first.adapter = ListItemSource(config.items)
        // Set before showSecond, so the later wheels are filled for the starting choice.
        first.setCurrentItem(config.selectedValue)
        showSecond()
        first.setOnItemSelectedListener(OnItemSelectedListener { showSecond() })
        second.setOnItemSelectedListener(OnItemSelectedListener { showThird() })

        // Converts 16dp to pixels for the screen density: at density 2 this gives 32.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val header = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "取消"
                setOnClickListener { popupView.dismiss() }
            })
            addView(TextView(context).apply {
                text = config.title
                gravity = Gravity.CENTER
                setTextColor(config.defaultTextColor)
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            })
            addView(TextView(context).apply {
                text = "确定"
                setTextColor(config.selectedTextColor)
                setOnClickListener {
                    popupView.dismiss()
                    // The popup is dismissed before the callback runs. A hidden wheel's index is
                    // passed as well and refers to an empty list.
                    config.onValueChange?.invoke(first.currentItem, second.currentItem, third.currentItem)
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(header)
            addView(LinearLayout(context).apply { wheels.forEach { addView(it) } })
        }
    }

    private class ListItemSource(private val items: List<Any>) : ItemSource<Any> {
        override fun getCount(): Int = items.size
        /**
         * Throws for an index outside 0 until size.
         */
        override fun getItem(i: Int): Any = items[i]
    }
}
