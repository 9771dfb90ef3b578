/*
 * A centered confirm dialog driven by a ConfirmPopupBuilder. onCreate fills the title, message and
 * buttons, hiding any that are empty. The buttons set result before dismissing. onDismiss hands
 * result to the builder's callback once, then drops the builder.
 */
package com.rennovik.core.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.LayoutConfirmPopupBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ConfirmPopupBuilder
import unnamed.disposableClicks

@SuppressLint("ViewConstructor")
class ConfirmPopupView(
    context: Context,
    private var data: ConfirmPopupBuilder?,
) : CenterPopupView(context) {
    /**
     * Passed to the callback in onDismiss(); it is true only when confirm was pressed.
     */
    var result = false

    override fun getImplLayoutId(): Int {
        return R.layout.layout_confirm_popup
    }

    override fun onCreate() {
        // Reset so that reopening the popup, or closing it by back or outside touch, reports
        // false.
        result = false
        val binding = LayoutConfirmPopupBinding.bind(popupImplView)
        val model = data
        // Without a builder there is nothing to show. The popup closes, and onDismiss has no
        // callback to run.
        if (model == null) {
            dismiss()
            return
        }
        binding.run {
            tvTitle.text = model.title
            tvTitle.visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvMessage.text = model.message
            tvMessage.visibility = if (model.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnCancel.text = model.cancelText
            btnCancel.visibility = if (model.cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnCancel.disposableClicks {
                result = false
                dismiss()
            }
            // The default label is used only when both confirmText and cancelText are empty. The
            // line after hides the confirm button if the resulting text is empty.
            btnConfirm.text = when {
                !model.confirmText.isNullOrEmpty() -> model.confirmText
                !model.cancelText.isNullOrEmpty() -> model.confirmText
                else -> "确认"
            }
            btnConfirm.visibility = if (btnConfirm.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnConfirm.disposableClicks {
                // Set before onConfirm and dismiss, so the callback run in onDismiss receives
                // true.
                result = true
                model.onConfirm?.invoke(it)
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Data is cleared right after, so a later onDismiss() can't run the callback a second time.
        data?.let { it.callback?.invoke(result) }
        data = null
    }
}
