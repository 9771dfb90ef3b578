package com.rennovik.transport.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import unnamed.ClickDispatcher3
import unnamed.HttpStatusObserver
import unnamed.PhoneNumberHolder
import unnamed.PrivacyAgreementSpan
import unnamed.UserAgreementSpan
import unnamed.ViewClickHandler
import unnamed.bindClick

@AndroidEntryPoint
class CodeLoginFragment : Hilt_CodeLoginFragment() {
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
        // The fragment manager attaches the root, so it is not attached here.
        return FragmentCodeLoginBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is gone; every access uses binding?. so late emissions do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // Without a link movement method, spans in this text get no taps.
            tvLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvLoginAgreement.text = SpannableStringBuilder().apply {
                append("我已阅读并同意")
                append("《用户服务协议》", UserAgreementSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("、")
                append("《隐私政策》", PrivacyAgreementSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            llLoginAgreement.bindClick {
                viewModel.check()
            }
            tvNavPaswordLogin.setOnClickListener(ViewClickHandler(this@CodeLoginFragment, 24))
            flLoginCode.setOnClickListener(ClickDispatcher3(this@CodeLoginFragment, 2))
            btnLogin.bindClick {
                viewModel.login(etPhoneNumber.text?.toString(), etCode.text?.toString())
            }
        }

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
                    // A null or empty hint hides the error line.
                    tvLoginErrorHint.isVisible = !state.errorHint.isNullOrEmpty()
                    tvLoginErrorHint.text = state.errorHint
                }
            }
        }

        // 倒计时
        viewLifecycleOwner.lifecycleScope.launch {
            // Values are milliseconds; integer division shows 59500 as "59 秒".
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
            // This runs after the watcher is attached, so the restored value also goes through
            // onTextChanged back to the activity. Here it replaces whatever text the EditText
            // restored itself; with no listener, setText(null) leaves the field empty.
            etPhoneNumber.setText(activityListener?.phoneNumber)
        }
    }
}
