/*
 * Changes the account's phone number in two passes over one form: the user first proves the
 * current number with an SMS code, then enters the new number and its code. tvVerify asks for a
 * code through sendVerifyCode and btnNext submits through validate. Three result streams drive the
 * screen: sendCodeResult relabels the code button, checkResult rebuilds the form for the new
 * number, and newPhoneResult closes the screen. The activity keeps no step flag of its own, so
 * both passes call the same validate.
 */
package com.rennovik.transport.mine

import android.os.CountDownTimer
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.transport.mine.databinding.ActivityModifyPhoneBinding
import com.rennovik.transport.mine.vm.ModifyPhoneViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyTextWatcher
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/ModifyPhoneActivity")
@AndroidEntryPoint
class ModifyPhoneActivity : Hilt_ModifyPhoneActivity() {
    /**
     * Inflated on first access, which is the setContentView call; every later access reuses the
     * same binding.
     */
    val bindingLazy = lazy { ActivityModifyPhoneBinding.inflate(layoutInflater) }
    // The send-code countdown that startCountdown starts and the verified step cancels; none is set.
    var viewBinding: CountDownTimer? = null
    private val viewModelLazy = viewModels<ModifyPhoneViewModel>()
    val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        bindingLazy.value.apply {
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            tvVerify.bindClickListener {
                val mobile = etPhone.text.toString()
                if (mobile.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@bindClickListener
                }
                // isMobileSimple is a plain format check for an 11-digit number starting with 1:
                // 13800000000 passes, 1380000 fails.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@bindClickListener
                }
                viewModel.sendVerifyCode(mobile)
            }

            btnNext.bindClickListener {
                val mobile = etPhone.text.toString()
                if (mobile.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@bindClickListener
                }
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@bindClickListener
                }
                // The code is only checked for being non-empty; its length and digits are left to
                // the server.
                val code = etVerify.text.toString()
                if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return@bindClickListener
                }
                viewModel.validate(mobile, code)
            }
            etPhone.addTextChangedListener(EmptyTextWatcher())

            // The code was sent: the button offers a new one.
            viewModel.sendCodeResult.httpStatusObserver(this@ModifyPhoneActivity).observe(this@ModifyPhoneActivity) {
                // The loading dialog closes on failure too; a false result changes nothing else on
                // the screen.
                ViewUtils.dismiss()
                if (it) {
                    tvVerify.setText(R.string.again_getVerifyCode)
                }
            }
            // The original number is verified: the same inputs now take the new number and its
            // code, under the new-mobile title.
            viewModel.checkResult.httpStatusObserver(this@ModifyPhoneActivity).observe(this@ModifyPhoneActivity) {
                ViewUtils.dismiss()
                if (it) {
                    bindingLazy.value.apply {
                        // This reads the verified number before the next line clears the input, so
                        // the order of these two lines matters.
                        tvOriginal.text = "+86 ${etPhone.text}"
                        etPhone.text = null
                        etPhone.hint = "请输入11位新手机号码"
                        etVerify.text = null
                        // The button had the resend label from sendCodeResult; it goes back to the
                        // plain request label for the new number.
                        tvVerify.text = "获取验证码"
                        btnNext.text = "确定"
                        titleLayout.tvTitle.setText(R.string.modify_phone_new_mobile)
                    }
                }
            }
            // The new number is bound: the screen closes.
            viewModel.newPhoneResult.httpStatusObserver(this@ModifyPhoneActivity).observe(this@ModifyPhoneActivity) {
                ViewUtils.dismiss()
                if (it) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
        }
    }
}
