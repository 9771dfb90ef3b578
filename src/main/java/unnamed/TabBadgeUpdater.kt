package unnamed

import android.view.Gravity

import androidx.core.content.ContextCompat

import com.rennovik.core.ui.widget.ThemeDslTabLayout
import com.rennovik.transport.order.R

class TabBadgeUpdater(
    private val text: ValueHolder<String>,
    private val layout: ThemeDslTabLayout,
) : Function1<n22, Unit> {
    override fun invoke(p1: n22) {
        p1.apply {
            a = text.value
            c = ContextCompat.getColor(layout.context, R.color.red_FF6430)
            b = Gravity.END or Gravity.CENTER_VERTICAL
            j = layout.context?.dpToPx(13f) ?: 0
        }
    }
}
