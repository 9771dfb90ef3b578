/*
 * Runs the verification-code login screen, with the host activity owning the data. User input goes
 * through click handlers to CodeLoginViewModel, and the fragment renders the view model's state.
 * That state is the agreement checkbox, an error hint, and a per-request countdown on the
 * send-code button. The typed phone number is mirrored into the host activity through
 * PhoneNumberHolder, so it carries across to the password form and back. The binding exists only
 * while the view does, so every view access goes through binding?.
 */
package com.rennovik.transport.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import com.rennovik.transport.login.LoginActivity
import com.rennovik.core.ui.R
import com.rennovik.transport.login.databinding.FragmentCodeLoginBinding
import com.rennovik.transport.login.vm.CodeLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.HttpStatusObserver
import unnamed.PhoneNumberHolder
import unnamed.PrivacyAgreementSpan
import unnamed.UserAgreementSpan
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.dpToPx
import unnamed.bindClick

@AndroidEntryPoint
class CodeLoginFragment : Hilt_CodeLoginFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Coroutines or watchers that fire after
     * teardown therefore touch nothing, because they reach views only through binding?.
     */
    var binding: FragmentCodeLoginBinding? = null
    val viewModel: CodeLoginViewModel by viewModels()
    /**
     * Null when the host activity is not a PhoneNumberHolder; the phone number is then neither
     * saved nor restored.
     */
    private val activityListener: PhoneNumberHolder? by lazy {
        activity as? PhoneNumberHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentCodeLoginBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Without this movement method, taps on the text are not routed to the spans appended
            // below.
            tvLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvLoginAgreement.text = SpannableStringBuilder().apply {
                append("我已阅读并同意")
                // INCLUSIVE_EXCLUSIVE confines each span to its own bracketed title, so the text
                // appended afterwards does not join it.
                append("《用户服务协议》", UserAgreementSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("、")
                append("《隐私政策》", PrivacyAgreementSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            llLoginAgreement.bindClick {
                viewModel.check()
            }
            tvNavPaswordLogin.setOnClickListener { navPasswordLogin() }
            flLoginCode.setOnClickListener { sendVerifyCode() }
            btnLogin.bindClick {
                viewModel.login(etPhoneNumber.text?.toString(), etCode.text?.toString())
            }
        }

        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and restarts
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding?.run {
                    ivLoginAgreementChecked.setImageResource(
                        if (state.agreed) {
                            R.drawable.icon_square_checked
                        } else {
                            R.drawable.icon_square_uncheck
                        }
                    )
                    // A null or empty errorHint hides the hint row entirely.
                    tvLoginErrorHint.isVisible = !state.errorHint.isNullOrEmpty()
                    tvLoginErrorHint.text = state.errorHint
                }
            }
        }

        // 倒计时
        viewLifecycleOwner.lifecycleScope.launch {
            // Each send-code request yields its own countdown flow, and null values are skipped.
            // collectLatest cancels a running countdown when a new one arrives. onCompletion also
            // runs on that cancellation, so the button is re-enabled before the next onStart
            // disables it again.
            viewModel.sendCodeResult
                .filterNotNull()
                .collectLatest { countdown ->
                    countdown
                        .onStart {
                            binding?.tvLoginCode?.isEnabled = false
                        }
                        .onCompletion {
                            binding?.tvLoginCode?.isEnabled = true
                            binding?.tvLoginCode?.text = "重新发送"
                        }
                        .onEach { result ->
                            binding?.tvLoginCode?.text = "${result / 1000} 秒"
                        }
                        .collect()
                }
        }

        // 监听网络请求状态
        HttpStatusObserver.observe(viewModel.httpStatus, this)
    }

    /**
     * The watcher is attached here, after the EditText has restored its own state. The setText
     * below replaces that state with the holder's value and fires onTextChanged, which writes the
     * same value back. With no holder, setText(null) clears the field.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        binding?.run {
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    activityListener?.phoneNumber = s?.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            etPhoneNumber.setText(activityListener?.phoneNumber)
        }
    }

    /** 密码登录: the password form slides in over this one (ViewClickHandler's case 24 calls this too). */
    fun navPasswordLogin() {
        // When the host is not a LoginActivity, the click does nothing.
        val loginActivity = activity as? LoginActivity
        if (loginActivity != null) {
            val transaction = loginActivity.getSupportFragmentManager().beginTransaction()
            // The back stack entry lets Back undo the replace and bring this form back.
            transaction.addToBackStack("navPasswordLogin")
            val enterTransition = Slide().apply {
                setDuration(300L)
                slideEdge = Gravity.END
            }
            val exitTransition = Slide().apply {
                setDuration(300L)
                slideEdge = Gravity.START
            }
            val newFragment = PasswordLoginFragment()
            newFragment.enterTransition = enterTransition
            newFragment.exitTransition = exitTransition
            // Replacing this fragment destroys its view, which runs onDestroyView and nulls
            // binding.
            transaction.replace(com.rennovik.transport.login.R.id.flContent, newFragment, "PasswordLoginFragment")
            // Allowing state loss avoids an exception if this runs after the activity saved its
            // state, but the transaction may then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    /** 获取验证码 (ClickDispatcher3's case 2 calls this too). */
    fun sendVerifyCode() {
        val phoneNumber = binding?.etPhoneNumber?.text?.toString()
        // The checks run in order, and each failure only shows a toast. First the field must be
        // non-empty. Then it must be exactly 11 digits starting with 1, so "12345" fails and
        // "13800000000" passes. Finally the agreement must be ticked.
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtils.showFragmentToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7")
        } else if (!"^1[0-9]{10}$".toPattern().matcher(phoneNumber).matches()) {
            ToastUtils.showFragmentToast(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7")
        } else if (!viewModel.uiState.value.agreed) {
            binding?.llLoginAgreement?.let {
                // The shake distance is 2 dp converted to pixels for this device's density.
                ViewUtils.shakeHorizontally(it, dpToPx(it.context, 2.0f).toFloat())
            }
            ToastUtils.showFragmentToast(this, "\u8bf7\u540c\u610f\u7528\u6237\u534f\u8bae")
        } else {
            viewModel.sendVerifyCode(phoneNumber)
        }
    }
}
