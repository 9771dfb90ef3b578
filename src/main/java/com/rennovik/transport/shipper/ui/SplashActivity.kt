package com.rennovik.transport.shipper.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.XPopup
import com.rennovik.transport.shipper.popup.AgreementPopupView
import com.transport.ym.personSide.R
import kotlinx.coroutines.launch

import unnamed.AppConfig
import unnamed.SplashPostAction
import unnamed.ListenerRegistry
import unnamed.SplashResultHandler
import unnamed.ValueHolder
import unnamed.navNext

/**
 * Launcher screen. On the first start it shows the agreement popup: disagree closes the app,
 * agree is remembered and the launch goes on to login or the main tabs (SplashNavCoroutine).
 */
class SplashActivity : AppCompatActivity() {
    companion object {
        const val ZERO = 0
        private const val AGREEMENT_CONTENT = "欢迎使用！请您阅读并同意《用户服务协议》和《隐私政策》后开始使用本应用。<br/>" +
            "我们依据上述协议收集和使用您的信息，用于下单、支付、消息推送与账号安全。"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Waits for the agreement flag, then initialises the SDKs that need the user's consent.
        window.decorView.post { initSdksOnceAgreed() }
        if (AppConfig.getBoolean("agreementPrivacyPolicy", false)) {
            launchNext()
        } else {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(AgreementPopupView(this, ValueHolder(AGREEMENT_CONTENT), SplashResultHandler(this)))
                .show()
        }
    }

    /** The user agreed: remember it and go on. */
    fun continueLaunch() {
        AppConfig.put(true, "agreementPrivacyPolicy")
        launchNext()
    }

    /**
     * SDK initialization waits until the privacy agreement flag is true (DeferredAction kind 6 calls this).
     * A missing key counts as false and re-posts a splash action instead.
     */
    fun initSdksOnceAgreed() {
        if (AppConfig.getBoolean("agreementPrivacyPolicy", false)) {
            initSdks()
        } else {
            window.decorView.post(SplashPostAction(this, 6))
        }
    }

    /** The agreement popup's user-agreement link (ClickHandler2's default kind calls this). */
    fun openUserAgreement() {
        AgreementActivity.start(this, "《用户服务协议》", "user_agreement.html")
    }

    /** The agreement popup's privacy-policy link (ClickHandler kind 5 calls this). */
    fun openPrivacyPolicy() {
        AgreementActivity.start(this, "《隐私政策》", "privacy_agreement.html")
    }

    fun initSdks() {
        // The SDK steps that the startup initializers registered run once the user has agreed.
        ListenerRegistry.listeners.forEach { it.init(this) }
        // Push registration id, read once the user has agreed.
        unnamed.PushRegistrationHelper.getRegistrationId(this)
    }

    private fun launchNext() {
        lifecycleScope.launch { navNext() }
    }
}
