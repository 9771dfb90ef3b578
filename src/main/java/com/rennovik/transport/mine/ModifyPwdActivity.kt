package com.rennovik.transport.mine

import android.os.CountDownTimer
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.transport.mine.databinding.ActivityModifyPwdBinding
import com.rennovik.transport.mine.vm.ModifyPwdViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyTextWatcher
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/ModifyPwdActivity")
@AndroidEntryPoint
class ModifyPwdActivity : Hilt_ModifyPwdActivity() {
    val bindingLazy = lazy { ActivityModifyPwdBinding.inflate(layoutInflater) }
    // The send-code countdown that startCountdown starts and the verified step cancels; none is set.
    var viewBinding: CountDownTimer? = null
    private val viewModelLazy = viewModels<ModifyPwdViewModel>()
    val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        bindingLazy.value.apply {
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            // Empty input is checked before the format, so each case gets its own toast. Nothing
            // is sent unless both checks pass.
            tvVerify.bindClickListener {
                val mobile = etPhone.text.toString()
                if (mobile.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@bindClickListener
                }
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@bindClickListener
                }
                viewModel.sendVerifyCode(mobile)
            }
            // These are the same phone checks as the verify button, plus a non-empty code, whose
            // format isn't checked.
            // Once the code is verified the same inputs hold the new password and its repeat.
            btnNext.bindClickListener {
                val mobile = etPhone.text.toString()
                if (mobile.isEmpty()) {
                    ToastUtils.showShort(if (viewModel.token.isEmpty()) "请输入手机号" else "请输入新登录密码")
                    return@bindClickListener
                }
                if (viewModel.token.isEmpty() && !RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@bindClickListener
                }
                val code = etVerify.text.toString()
                if (code.isEmpty()) {
                    ToastUtils.showShort(if (viewModel.token.isEmpty()) "请输入验证码" else "请确认新登录密码")
                    return@bindClickListener
                }
                viewModel.validate(mobile, code)
            }
            etPhone.addTextChangedListener(EmptyTextWatcher())

            // A verified code switches to the password step: the verify button goes, the phone and
            // code inputs are cleared and relabelled for the new password and its repeat.
            viewModel.verifyResult.httpStatusObserver(this@ModifyPwdActivity).observe(this@ModifyPwdActivity) {
                ViewUtils.dismiss()
                if (it) {
                    bindingLazy.value.apply {
                        tvOriginal.text = "新登录密码："
                        tvVerifyText.text = "确认密码："
                        etPhone.text = null
                        etVerify.text = null
                        etPhone.hint = "请输入新登录密码"
                        etVerify.hint = "请确认新登录密码"
                        etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        etVerify.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        btnNext.text = "确定"
                        tvVerify.visibility = View.GONE
                        llWarning.visibility = View.VISIBLE
                        titleLayout.tvTitle.setText(R.string.modify_pwd)
                        // requestFocus runs before showSoftInput so the keyboard opens for the password.
                        etPhone.requestFocus()
                        KeyboardUtils.showSoftInput(etPhone)
                    }
                }
            }
            // A changed password ends the flow with a toast.
            viewModel.modifyResult.httpStatusObserver(this@ModifyPwdActivity).observe(this@ModifyPwdActivity) {
                ViewUtils.dismiss()
                if (it) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
            // A sent code: the button shows the resend label and is made visible, whatever an
            // earlier step set.
            viewModel.sendCodeResult.httpStatusObserver(this@ModifyPwdActivity).observe(this@ModifyPwdActivity) {
                ViewUtils.dismiss()
                if (it) {
                    ToastUtils.showShort("验证成功")
                    bindingLazy.value.apply {
                        tvVerify.setText(R.string.again_getVerifyCode)
                        tvVerify.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        const val FLAGS = 0
    }
}
