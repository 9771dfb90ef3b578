/*
 * Clears the filter ticket's end time and request end time when a text change inserts no
 * characters, then notifies data binding so the bound views refresh. If the ticket is null,
 * nothing is cleared.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding

internal class OrderFilterTextWatcher(private val binding: FragmentOrderFilterListBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // count is the number of new characters; it is 0 for a pure deletion, such as clearing the
        // field.
        if (count == 0) {
            binding.orderFilterTicket?.endTime = null
            binding.orderFilterTicket?.requestEndTime = null
            // Data-binding property id
            binding.orderFilterTicket?.notifyPropertyChanged(9)
        }
    }
}
