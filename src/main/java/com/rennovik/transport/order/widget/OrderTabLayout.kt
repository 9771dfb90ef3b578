/*
 * Presets a DslTabLayout for order tabs with equal-width items and a rounded indicator of 28 by 5
 * dp in the primary color. Selected and unselected tabs use the same text color, so selection
 * shows only through bold text and the indicator.
 */
package com.rennovik.transport.order.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.rennovik.core.ui.R
import unnamed.dpToPx

class OrderTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DslTabLayout(context, attrs) {

    init {
        itemAutoEquWidth = true

        tabLayoutConfig?.apply {
            normalTextColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
            selectTextColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
            selectBoldFakeBoldText = true
        }

        tabIndicator.apply {
            indicatorStyle = 2
            indicatorHeight = dpToPx(context, 5f)
            indicatorWidth = dpToPx(context, 28f)
            indicatorColor = ContextCompat.getColor(context, R.color.colorPrimary)
            // re-apply the current drawable after changing the color
            indicatorDrawable = indicatorDrawable
            // Replaces the indicator drawable with a GradientDrawable whose 10 dp corner radius
            // exceeds half the 5 dp height, so its ends are fully rounded.
            indicatorDrawable = GradientDrawable().apply {
                cornerRadius = dpToPx(context, 10f).toFloat()
            }
            indicatorDrawableOffset = -dpToPx(context, 2f)
        }
    }
}
