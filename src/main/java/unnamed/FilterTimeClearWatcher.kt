/*
 * Watches the start-time input and, on a change that inserts no characters, clears the ticket's
 * start time and request start time and notifies binding observers.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding

/**
 * 选择开始时间后若清空输入框，则删除所选时间
 */
internal class FilterTimeClearWatcher(
    private val binding: FragmentOrderFilterListBinding
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // count is the number of characters inserted, so any deletion resets both times, e.g.
        // deleting one character gives count 0; a null ticket makes these calls do nothing.
        if (count == 0) {
            binding.orderFilterTicket?.startTime = null
            binding.orderFilterTicket?.requestStartTime = null
            binding.orderFilterTicket?.notifyPropertyChanged(32)
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
