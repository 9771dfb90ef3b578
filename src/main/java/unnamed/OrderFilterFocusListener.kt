/*
 * Switches the order filter input between the system keyboard and the fragment's own keyboard view
 * as focus changes: gaining focus hides the system soft keyboard and shows the custom one, and
 * losing focus hides the custom view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.rennovik.transport.order.fragment.OrderListFilterFragment

class OrderFilterFocusListener(private val fragment: OrderListFilterFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean)  {
        if (hasFocus) {
            // 编辑框获得焦点，弹出键盘
            fragment.activity?.let {
                val imm  = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The system keyboard is hidden only when the activity has a focused view with a
                // window token.
                if (it.currentFocus?.windowToken != null) {
                    imm.hideSoftInputFromWindow(it.currentFocus?.windowToken, 0)
                }
            }
            fragment.filterKeyboardHelper.apply {
                view.visibility = View.VISIBLE
                show()
            }
        } else {
            // 编辑框失去焦点,隐藏键盘
            fragment.filterKeyboardHelper.view.visibility = View.GONE
        }
    }
}
