/*
 * Builds the settings screen. Its rows open the update, agreement, about and logout screens, and
 * two preferences, push on/off and push sound, are read from and written to MMKV directly. Two
 * hidden gestures sit on the title and version rows. Logout itself runs through the view model,
 * and its logoutResult is what clears local state and returns to the login screen.
 */
package com.rennovik.transport.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.transport.mine.databinding.ActivitySettingBinding
import com.rennovik.transport.mine.vm.SettingViewModel
import com.rennovik.transport.shipper.ui.AgreementActivity
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.suke.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickHandler
import unnamed.MmkvStore
import unnamed.SettingClickListener
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/SettingActivity")
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    companion object {
        const val FLAGS = 0
    }

    private val bindingLazy = lazy { ActivitySettingBinding.inflate(layoutInflater) }
    val viewModelLazy = viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        bindingLazy.value.apply {
            // The version shown is a fixed string here, not read from the package.
            versionLabel.text = "v2.1.10-prod"
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            // tapping the title five times opens the environment dialog
            titleLayout.tvTitle.setOnClickListener {
                // decodeInt gives 0 for a missing key, and the count is kept in MMKV, so taps add
                // up across visits with no time limit: a stored 4 plus one tap reaches 5, opens
                // the dialog and resets the count to 0.
                val count = MmkvStore.store.decodeInt("count") + 1
                if (count >= 5) {
                    EnvironmentDialog().show(this@SettingActivity)
                    MmkvStore.store.encode("count", 0)
                } else {
                    MmkvStore.store.encode("count", count)
                }
            }
            rlUpdate.bindClickListener {
                startActivity(Intent(this@SettingActivity, UpdateActivity::class.java))
            }
            btnLoginOut.bindClickListener {
                LogoutDialog().show(this@SettingActivity)
            }
            val mmkv = MmkvStore.store
            // A missing key reads as true, so push counts as on until it is first switched off.
            val pushState = mmkv.decodeBool("isOpenPush", true)
            if (pushState) {
                pushLabel.text = "已开启"

            } else {
                pushLabel.text = "已关闭"
            }
            rlPush.bindClickListener {
                // The stored value is read again on each tap rather than using pushState, which
                // would keep its onCreate value after the first toggle.
                if (MmkvStore.store.decodeBool("isOpenPush", true)) {
                    MmkvStore.store.encode("isOpenPush", false)
                    ToastUtils.showLong("推送服务已关闭")
                    pushLabel.text = "已关闭"
                } else {
                    MmkvStore.store.encode("isOpenPush", true)
                    ToastUtils.showLong("推送服务已开启")
                    pushLabel.text = "已开启"
                }
            }
            val broadcastState = mmkv.decodeBool("isOpenPushSound", true)
            // The checked state is set before the listener is attached, so restoring it doesn't
            // write the value straight back.
            broadcastSwitch.isChecked = broadcastState
            broadcastSwitch.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                    MmkvStore.store.encode("isOpenPushSound", isChecked)
                }
            })
            rlAgreement.bindClickListener {
                AgreementActivity.start(this@SettingActivity, "《用户服务协议》", "user_agreement.html")
            }
            rlPrivateAgreement.bindClickListener {
                AgreementActivity.start(this@SettingActivity, "《隐私政策》", "privacy_agreement.html")
            }
            rlAbout.bindClickListener {
                DRouter.build("/mine/AboutActivity").start()
            }
            // tapping the version row five times opens the HTTP log
            versionLayout.setOnClickListener(ClickHandler(this@SettingActivity, 0))
            versionLayout.setOnLongClickListener { v ->
                val clipboard: ClipboardManager = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the row's tag; with no tag set, Kotlin's toString on null
                // gives the text null.
                val clip = ClipData.newPlainText("simple text", v.tag.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort("复制到剪切板")
                // Returning true consumes the long press, so the click handler doesn't also count
                // it as a tap.
                true
            }

            // A successful logout clears the stored user (its token went with the request), opens the
            // login screen and closes this one; a failed one leaves it open.
            viewModelLazy.value.logoutResult.httpStatusObserver(this@SettingActivity).observe(this@SettingActivity) {
                ViewUtils.dismiss()
                if (it) {
                    // This runs before goPassport and finish, while the activity can still be
                    // passed in.
                    SettingClickListener(this@SettingActivity).invoke(window.decorView)
                    unnamed.Router.goPassport()
                    finish()
                }
            }
        }

    }
}
