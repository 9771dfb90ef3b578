package com.rennovik.transport.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.transport.mine.databinding.ActivityModifyPwdBinding
import com.rennovik.transport.mine.vm.ModifyPwdViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ModifyPwdTextWatcher
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/ModifyPwdActivity")
@AndroidEntryPoint
class ModifyPwdActivity : Hilt_ModifyPwdActivity() {
    val bindingLazy = lazy { ActivityModifyPwdBinding.inflate(layoutInflater) }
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
                val mobile = phoneEdit.text.toString()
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
            btnNext.bindClickListener {
                val mobile = phoneEdit.text.toString()
                if (mobile.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@bindClickListener
                }
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@bindClickListener
                }
                val code = codeEdit.text.toString()
                if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return@bindClickListener
                }
                viewModel.validate(mobile, code)
            }
            phoneEdit.addTextChangedListener(ModifyPwdTextWatcher())

            // Any code except 1 switches to the password step. The verify field is cleared, the
            // phone step is hidden, and the first password field gets the input.
            viewModel.p.httpStatusObserver(this@ModifyPwdActivity).observe(this@ModifyPwdActivity) {
                ViewUtils.dismiss()
                if (it.code != 1) {
                    bindingLazy.value.apply {
                        tvMobile.text = "+86 ${phoneEdit.text}"
                        etVerify.text = null
                        btnNext.visibility = View.GONE
                        tvVerify.visibility = View.GONE
                        mobileLayout.visibility = View.GONE
                        pwdLayout.visibility = View.VISIBLE
                        titleLayout.tvTitle.setText(R.string.modify_pwd)
                        // requestFocus runs before showSoftInput so the keyboard opens for etPwd1.
                        etPwd1.requestFocus()
                        KeyboardUtils.showSoftInput(etPwd1)
                    }
                }
            }
            // Any code except 1 ends the flow with a toast. Code 1 only dismisses the dialog and
            // stays.
            viewModel.o.httpStatusObserver(this@ModifyPwdActivity).observe(this@ModifyPwdActivity) {
                ViewUtils.dismiss()
                if (it.code != 1) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
            // After any code except 1, the button shows the resend label and is made visible,
            // whatever an earlier step set.
            viewModel.q.httpStatusObserver(this@ModifyPwdActivity).observe(this@ModifyPwdActivity) {
                ViewUtils.dismiss()
                if (it.code != 1) {
                    ToastUtils.showShort("验证成功")
                    bindingLazy.value.apply {
                        tvVerify.setText(R.string.again_getVerifyCode)
                        tvVerify.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
