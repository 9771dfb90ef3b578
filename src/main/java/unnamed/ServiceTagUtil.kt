package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.rennovik.transport.order.R
import com.rennovik.transport.order.model.DepotService

/** The depot-service icon shown after a joint order's address. */
object ServiceTagUtil {

    /** The icon of a depot service code; any other code, null included, gets the end-depot icon. */
    @JvmStatic
    fun createTag(serviceCode: Int?): Int = when (serviceCode) {
        DepotService.DEPOT_SERVICE_START_SELF_DELIVERY.code -> R.drawable.order_ic_start_self_delivery
        DepotService.DEPOT_SERVICE_START_DEPOT_DELIVERY.code -> R.drawable.order_ic_start_depot_delivery
        DepotService.DEPOT_SERVICE_END_SELF_DELIVERY.code -> R.drawable.order_ic_end_self_delivery
        else -> R.drawable.order_ic_end_depot_delivery
    }

    /** Shows the text followed by a space and the tag icon. */
    @JvmStatic
    fun setTaggedText(textView: TextView, tagIcon: Int, text: CharSequence?) {
        textView.text = SpannableStringBuilder(text ?: "")
            .append(" ", DrawableSpan(textView.context, tagIcon), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
