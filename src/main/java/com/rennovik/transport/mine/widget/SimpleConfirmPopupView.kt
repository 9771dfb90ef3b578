/*
 * Shows a centered confirm dialog built from a PopupOptions: onCreate fills the title, sub-message
 * and up to two buttons, hiding each view whose text is empty, and onDestroy drops the options.
 * The left button gets the positive text and callback, the right one the negative. Clicks only
 * hand this popup to the matching callback, so nothing here dismisses it on a click.
 */
package com.rennovik.transport.mine.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.databinding.LayoutSimpleConfirmPopupBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.PopupOptions
import unnamed.bindClickListener

@SuppressLint("ViewConstructor")
class SimpleConfirmPopupView(
    activity: AppSmartActivity,
    private var popupData: PopupOptions?,
) : CenterPopupView(activity) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_simple_confirm_popup
    }

    override fun onCreate() {
        val layout = popupImplView
        val binding = LayoutSimpleConfirmPopupBinding.bind(layout)
        val btnLeft = binding.btnLeft
        val btnRight = binding.btnRight
        val tvMessage = binding.tvMessage
        val tvSubMessage = binding.tvSubMessage
        val tvTitle = binding.tvTitle
        // The local copy keeps the smart cast to non-null inside the lambdas below; if the options
        // are null, for example after onDestroy, the popup closes without binding anything.
        val popupData = popupData
        if (popupData == null) {
            dismiss()
            return
        }
        tvTitle?.run {
            this.text = popupData.title
            visibility = if (popupData.title.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // The main message view is always cleared and hidden; the options' content goes to the
        // sub-message view instead.
        tvMessage?.run {
            this.text = null
            visibility = View.GONE
        }

        tvSubMessage?.run {
            this.text = popupData.content
            visibility = if (popupData.content.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        btnLeft?.run {
            val positive = popupData.positiveText
            this.text = positive
            visibility = if (positive.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            bindClickListener {
                popupData.onPositiveClick?.invoke(this@SimpleConfirmPopupView)

            }
        }
        // This must run after btnLeft is filled, because the fixed fallback label is used only
        // when both the negative text and the left button's text are empty, so the dialog keeps at
        // least one button.
        btnRight?.run {
            val negative = if (popupData.negativeText.isNullOrEmpty() && btnLeft.text.isNullOrEmpty()) {
                "我知道了"
            } else {
                popupData.negativeText
            }
            this.text = negative
            visibility = if (negative.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            bindClickListener {
                popupData.onNegativeClick?.invoke(this@SimpleConfirmPopupView)
            }
        }
        // The right button's color comes from iconRes when it is non-null, otherwise from
        // textColor; both are read as color resource ids.
        btnRight?.setTextColor(resources.getColor(popupData.iconRes ?: popupData.textColor))
        btnLeft?.setTextColor(resources.getColor(popupData.textColor))
        // With both buttons shown, the right one wraps its text only when that text is over four
        // characters and longer than the left text, e.g. 6 against 2; otherwise width 0 lets the
        // constraints size it.
        if (!btnLeft.text.isNullOrEmpty() && !btnRight.text.isNullOrEmpty()) {
            val params = btnRight.layoutParams as ConstraintLayout.LayoutParams
            params.width = if (btnRight.text.length > 4 && btnRight.text.length > btnLeft.text.length) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
            btnRight.layoutParams = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        popupData = null
    }
}
