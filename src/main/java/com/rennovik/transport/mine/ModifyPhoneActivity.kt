package com.rennovik.transport.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.transport.mine.databinding.ActivityModifyPhoneBinding
import com.rennovik.transport.mine.vm.ModifyPhoneViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ModifyPhoneTextWatcher
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/ModifyPhoneActivity")
@AndroidEntryPoint
class ModifyPhoneActivity : Hilt_ModifyPhoneActivity() {
    val bindingLazy = lazy { ActivityModifyPhoneBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<ModifyPhoneViewModel>()
    val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        bindingLazy.value.apply {
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            // Empty input is checked before the format, so each case gets its own toast. No code
            // is requested unless both checks pass.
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

            // These are the same phone checks as the verify button, plus a non-empty code. The
            // code's format isn't checked here.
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
            phoneEdit.addTextChangedListener(ModifyPhoneTextWatcher())

            // Code 1 closes the screen. Any other code hides the phone step and reveals the
            // password layout under the new-password title.
            viewModel.q.httpStatusObserver(this@ModifyPhoneActivity).observe(this@ModifyPhoneActivity) {
                ViewUtils.dismiss()
                if (it.code == 1) {
                    finish()
                } else {
                    bindingLazy.value.apply {
                        // The raw input is shown behind a fixed +86 prefix, with no formatting
                        // applied.
                        tvMobile.text = "+86 ${phoneEdit.text}"
                        btnNext.visibility = View.GONE
                        mobileLayout.visibility = View.GONE
                        pwdLayout.visibility = View.VISIBLE
                        tvVerify.visibility = View.GONE
                        titleLayout.tvTitle.setText(R.string.modify_phone_new_pwd)
                    }
                }
            }
            // Any code except 1 moves to the code-entry step under the new-mobile title. Code 1
            // only dismisses the dialog and leaves the screen as it was.
            viewModel.p.httpStatusObserver(this@ModifyPhoneActivity).observe(this@ModifyPhoneActivity) {
                ViewUtils.dismiss()
                if (it.code != 1) {
                    bindingLazy.value.apply {
                        tvMobile.text = "+86 ${phoneEdit.text}"
                        btnNext.visibility = View.GONE
                        mobileLayout.visibility = View.GONE
                        pwdLayout.visibility = View.GONE
                        codeLayout.visibility = View.VISIBLE
                        titleLayout.tvTitle.setText(R.string.modify_phone_new_mobile)
                    }
                }
            }
            // Any code except 1 counts as success and closes the screen. Code 1 only dismisses the
            // loading dialog.
            viewModel.r.httpStatusObserver(this@ModifyPhoneActivity).observe(this@ModifyPhoneActivity) {
                ViewUtils.dismiss()
                if (it.code != 1) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
        }
    }
}
