/*
 * An EditText with a clear icon on the right that appears only while it has text and empties the
 * field when the icon area is tapped; it also keeps the cursor at the end and can stop reacting to
 * touch altogether.
 */
package com.rennovik.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.rennovik.core.ui.R

class ClearEditText : AppCompatEditText {
    private var mClearDrawable: Drawable? = null
    /**
     * Once setEnabled() sets this false, onTouchEvent returns false for every event; nothing sets
     * it back to true.
     */
    private var locEnabled = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ui_icon_clear)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        this.setClearIconVisible(length() > 0)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        setSelection(text?.length ?: 0)
    }

    protected override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        this.setClearIconVisible((text?.length ?: 0) > 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!locEnabled) {
            return false
        }
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                performClick()
            }
            // The tap zone is the drawable's width to the left of the right padding: width 600,
            // padding 20 and a 48 px icon clear the text on release at x from 532 to 580.
            if (event.action == MotionEvent.ACTION_UP && mClearDrawable != null) {
                if (event.x <= width - paddingRight) {
                    if (event.x >= width - paddingRight - (mClearDrawable?.bounds?.width() ?: 0)) {
                        setText("")
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        // Keeps whatever left drawable is set and drops any top and bottom ones; the intrinsic
        // bounds set here give the width used by the tap test.
        setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], null, right, null)
    }

    fun setDrawable(drawable: Drawable?) {
        mClearDrawable = drawable
    }

    fun setEnabled() {
        locEnabled = false
    }

}
