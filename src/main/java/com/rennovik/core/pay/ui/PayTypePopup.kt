/*
 * A bottom sheet that lets the user choose WeChat Pay or Alipay and passes the choice to a
 * listener as a number: 10 for WeChat, 20 for Alipay, the same codes PayingActivity switches on.
 * onCreate looks up each required child view in the inflated layout, wires the close button and
 * both options, and throws if any view is missing. Every way out of the sheet ends in dismiss,
 * which also drops the listener. PayTypePopupLauncher builds the popup with its width capped at
 * the screen width and shows it.
 */
package com.rennovik.core.pay.ui

import android.content.Context
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.rennovik.core.pay.R
import com.rennovik.core.ui.AppSmartActivity
import com.lxj.xpopup.core.BottomPopupView

import unnamed.ViewUtils
import unnamed.screenWidth
import com.lxj.xpopup.core.PopupInfo

class PayTypePopup(context: Context, var listener: PayTypeListener?) :
    BottomPopupView(context) {

    /**
     * The listener is cleared only after super.dismiss. The option handlers call the listener
     * before they call dismiss, so a selection still reaches it.
     */
    override fun dismiss() {
        super.dismiss()
        // 释放回调引用
        listener = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_bottom_pay_select
    }

    override fun onCreate() {
        val rootView = popupImplView
        // id always holds the view being looked up. When a lookup fails, the error below names
        // that view; for example, a missing ivClose leaves id at R.id.ivClose.
        var id = R.id.alipay
        val alipay = ViewBindings.findChildViewById<AppCompatRadioButton>(rootView, id)
        if (alipay != null) {
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (ivClose != null) {
                id = R.id.radioGroup
                // radioGroup and tvPayType are only checked for presence and are not used
                // afterwards.
                if (ViewBindings.findChildViewById<RadioGroup>(rootView, id) != null) {
                    id = R.id.tvPayType
                    if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                        id = R.id.wechatPay
                        val wechatPay = ViewBindings.findChildViewById<AppCompatRadioButton>(rootView, id)
                        if (wechatPay != null) {
                            // 根布局须为 ConstraintLayout
                            rootView as ConstraintLayout

                            // 设置关闭按钮点击监听
                            ViewUtils.bindClickListener(ivClose) {
                                dismiss()
                            }

                            // 设置支付方式点击监听
                            wechatPay.setOnClickListener {
                                // The safe call is needed because the listener may be null, either
                                // when it was passed as null or after an earlier dismiss.
                                listener?.onPayTypeSelected(10)
                                dismiss()
                            }
                            alipay.setOnClickListener {
                                listener?.onPayTypeSelected(20)
                                dismiss()
                            }
                            // Returning here skips the exception, which is reached only when a
                            // lookup returned null.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    object PayTypePopupLauncher {
        fun show(activity: AppSmartActivity, listener: PayTypeListener?) {
            val popupInfo = PopupInfo().apply {
                // The maximum width is set to the full screen width so the sheet can span the
                // screen.
                maxWidth = activity.screenWidth
            }
            val popup = PayTypePopup(activity, listener).apply {
                this.popupInfo = popupInfo
            }
            popup.show()
        }
    }

    interface PayTypeListener {
        fun onPayTypeSelected(payType: Int)
    }
}
