/*
 * A FrameLayout adding no behavior; its single constructor passes all four arguments straight to
 * FrameLayout.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SmartContainView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes)
