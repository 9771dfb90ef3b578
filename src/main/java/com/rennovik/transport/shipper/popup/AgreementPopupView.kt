package com.rennovik.transport.shipper.popup

import android.os.Build
import android.text.Html
import android.widget.TextView

import com.rennovik.transport.shipper.ui.SplashActivity
import com.lxj.xpopup.core.CenterPopupView
import com.transport.ym.personSide.R

import unnamed.HtmlUtils
import unnamed.ValueHolder

class AgreementPopupView(
    private val activity: SplashActivity,
    private val content: ValueHolder<String>,
    private val callback: (Boolean) -> Unit) :
    CenterPopupView(activity) {
    companion object {
        /** Read by the link handler (ClickHandler2 kind 15) before it opens an agreement; no intent flags. */
        const val FLAGS = 0
    }

    override fun getImplLayoutId(): Int = R.layout.popup_agreement

    override fun onCreate() {
        super.onCreate()
        // From API 24 the mode-taking HTML parse is used. Older versions only have the
        // single-argument Html.fromHtml. A null value shows empty text.
        if (Build.VERSION.SDK_INT >= 24) {
            findViewById<TextView>(R.id.tvContent).text =
                HtmlUtils.fromHtmlMode(content.value ?: "")
        } else {
            findViewById<TextView>(R.id.tvContent).text =
                Html.fromHtml(content.value ?: "")
        }

        findViewById<TextView>(R.id.mAg1).setOnClickListener { activity.openUserAgreement() }

        findViewById<TextView>(R.id.mAg2).setOnClickListener { activity.openPrivacyPolicy() }

        // 左右按钮把用户的选择交给 callback
        findViewById<TextView>(R.id.mLeftButton).setOnClickListener { onChoice(true) }
        // Both buttons report through the same callback, and each listener decides which Boolean
        // it passes.
        findViewById<TextView>(R.id.mRightButton).setOnClickListener { onChoice(false) }
    }

    /**
     * A button was pressed (DispatchClickListener's popup branch passes true, DispatchClickListener2
     * kind 26 false): with the dialog up it is dismissed, then the callback gets the choice.
     */
    fun onChoice(agreed: Boolean) {
        dialog?.apply {
            dismiss()
            callback(agreed)
        }
    }
}
