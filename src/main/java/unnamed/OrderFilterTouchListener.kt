package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding

/**
 * Touching the plate input of the filter panel brings the plate keyboard back (the system keyboard
 * is off for that input). The touch is not consumed, so the input still takes focus and the cursor.
 */
class OrderFilterTouchListener(
    private val binding: FragmentOrderFilterListBinding,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && v.hasFocus()) {
            binding.keyboardView.visibility = View.VISIBLE
        }
        return false
    }
}
