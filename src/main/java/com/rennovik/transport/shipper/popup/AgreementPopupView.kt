package com.rennovik.transport.shipper.popup

import android.os.Build
import android.text.Html
import android.widget.TextView

import com.rennovik.transport.shipper.ui.SplashActivity
import com.lxj.xpopup.core.CenterPopupView
import com.transport.ym.personSide.R

import unnamed.ClickHandler
import unnamed.ClickHandler2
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

        findViewById<TextView>(R.id.mAg1).setOnClickListener(ClickHandler2(activity, 15))

        findViewById<TextView>(R.id.mAg2).setOnClickListener(ClickHandler(activity, 5))

        // 左右按钮把用户的选择交给 callback
        // (the hub dispatchers' kinds 24 and 26 did this; they compile only with every part, so the
        // two buttons do it here: dismiss, then pass true (left) or false (right), as those kinds did.)
        findViewById<TextView>(R.id.mLeftButton).setOnClickListener { m?.apply { dismiss(); callback(true) } }
        findViewById<TextView>(R.id.mRightButton).setOnClickListener { m?.apply { dismiss(); callback(false) } }
    }
}
