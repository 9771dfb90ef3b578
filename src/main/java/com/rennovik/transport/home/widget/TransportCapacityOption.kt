/*
 * Provides a text option drawn with the capacity-item background and the primary colour, with its
 * text shown in fake bold while the option is selected.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.rennovik.transport.home.R

class TransportCapacityOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setBackgroundResource(R.drawable.bg_transport_capacity_item)
        setTextColor(context.getColor(com.rennovik.core.ui.R.color.colorPrimary))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Both branches set the flag, so deselecting a selected option restores the normal weight.
        if (selected) {
            paint.isFakeBoldText = true
        } else {
            paint.isFakeBoldText = false
        }
    }
}
