/*
 * A DslTabLayout with no added behavior; the overloaded constructor accepts a context with or
 * without attributes.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.angcyo.tablayout.DslTabLayout

class ThemeDslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DslTabLayout(context, attrs)
