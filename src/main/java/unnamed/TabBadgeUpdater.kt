/*
 * Badge configurator for a ThemeDslTabLayout tab.
 */
package unnamed

import android.view.Gravity

import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout.TabBadgeConfig

import com.rennovik.core.ui.widget.ThemeDslTabLayout
import com.rennovik.transport.order.R

class TabBadgeUpdater(
    private val text: ValueHolder<String>,
    private val layout: ThemeDslTabLayout,
) : Function1<TabBadgeConfig, Unit> {
    override fun invoke(p1: TabBadgeConfig) {
        p1.apply {
            // The text is read from the holder on each invocation, so the badge shows its current
            // value.
            badgeText = text.value
            badgeSolidColor = ContextCompat.getColor(layout.context, R.color.red_FF6430)
            badgeGravity = Gravity.END or Gravity.CENTER_VERTICAL
            // A 13dp offset converted to pixels, falling back to 0 when the layout has no context.
            badgeOffsetX = layout.context?.dpToPx(13f) ?: 0
        }
    }
}
