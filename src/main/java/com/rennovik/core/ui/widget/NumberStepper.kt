/*
 * Shows an outlined horizontal row holding add and reduce buttons and a number field, all inflated
 * from a view binding. The widget never changes the number itself. Button clicks go only to the
 * Callback's onAddOnce and onReduceOnce, and every text change is reported through onUpdate. The
 * host writes values back with setStepperValue. While callback is null, clicks and edits are
 * silently dropped.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.rennovik.core.ui.databinding.LayoutNumberStepperBinding
import unnamed.dpToPx

class NumberStepper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, ) :
    LinearLayoutCompat(context, attrs) {
    companion object {
        private const val TAG = "NumberStepper"
        private const val DEFAULT_MIN_NUM = 0
        private const val DEFAULT_MAX_NUM = 100
        private const val COLOR_STEPPER_OUTLINE = 0xFFE5E5E5.toInt()

        // The reduce button's click (ClickDispatcher2 kind 5).
        @JvmStatic
        fun onReduceClick(stepper: NumberStepper, view: View?) = stepper.stepperReduceOnce()
    }

    /**
     * The two-argument inflate attaches the layout's children directly to this LinearLayoutCompat,
     * so they take part in its horizontal arrangement and dividers.
     */
    val viewBinding =
        LayoutNumberStepperBinding.inflate(LayoutInflater.from(context), this)

    var callback: Callback? = null

    interface Callback {
        fun onAddOnce()
        fun onReduceOnce()
        fun onUpdate(value: String?)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = bgDrawable()
        // A 1dp divider, from dividerDrawable, goes only between neighboring children, not at the
        // ends.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = dividerDrawable()

        viewBinding.run {
            stepperAdd.setOnClickListener {
                stepperAddOnce()
            }
            stepperReduce.setOnClickListener {
                stepperReduceOnce()
            }
            stepperNum.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Fires on user typing and also on setText from setStepperValue, so a host that
                // updates the value inside onUpdate sees its own change reported again.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    callback?.onUpdate(p0?.toString())
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
    }

    internal fun stepperAddOnce() {
        callback?.onAddOnce()
    }

    private fun stepperReduceOnce() {
        callback?.onReduceOnce()
    }

    /**
     * Outline only: a 1dp stroke with 4dp corners and no fill color set.
     */
    private fun bgDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setStroke(dpToPx(context = context, 1.0F), COLOR_STEPPER_OUTLINE)
            cornerRadius = dpToPx(context = context, 4.0F).toFloat()
        }
    }

    private fun dividerDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(COLOR_STEPPER_OUTLINE)
            setSize(dpToPx(context = context, 1.0F), dpToPx(context = context, 1.0F))
        }
    }

    /**
     * Compares numbers, not text, so an edit that keeps the same value is skipped. For example,
     * field "5" and value "5.0" both give 5.0. "abc" against null gives null on both sides, so no
     * setText happens either. An empty field against "0" compares null with 0.0, so the text is
     * set.
     */
    fun setStepperValue(value: String?) {
        if (viewBinding.stepperNum.text?.toString()?.toDoubleOrNull() != value?.toDoubleOrNull()) {
            viewBinding.stepperNum.setText(value)
        }
    }
}
