/*
 * An EditText that moves the cursor to the end of its text after every selection change, so typing
 * always appends; any exception from setSelection is printed and swallowed.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class AlwaysAppendEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    constructor(context: Context) : this(context, null)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        try {
            setSelection(text?.length ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
