/*
 * Fragment for phone-number and password login that inflates its view binding, wires its controls
 * and renders state pushed from PasswordLoginViewModel. The phone field is mirrored both ways with
 * the host activity through PhoneNumberHolder, when the activity implements it. The two toggles
 * write straight into the view model's mutable state. The coroutine started in onViewCreated
 * collects that state and redraws the agreement checkbox, the error hint and the password field.
 * The binding exists only between onCreateView and onDestroyView, so every later access goes
 * through a null check.
 */
package com.rennovik.transport.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.login.R
import com.rennovik.transport.login.databinding.FragmentPasswordLoginBinding
import com.rennovik.transport.login.vm.PasswordLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PasswordLoginClickListener
import unnamed.PhoneNumberHolder
import unnamed.PrivacyAgreementSpan
import unnamed.RouteClickListener
import unnamed.UserAgreementSpan
import unnamed.observeHttpStatus
import unnamed.onClick

/**
 * 账号密码登录页
 */
@AndroidEntryPoint
class PasswordLoginFragment : Hilt_PasswordLoginFragment() {

    /**
     * Non-null only while the view exists; code that runs after onDestroyView sees null and does
     * nothing.
     */
    var binding: FragmentPasswordLoginBinding? = null
    val viewModel by viewModels<PasswordLoginViewModel>()
    /**
     * Null when the activity doesn't implement PhoneNumberHolder; every use is then a no-op. The
     * lazy value is fixed on first access.
     */
    private val hostCallback by lazy { activity as? PhoneNumberHolder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPasswordLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to avoid holding
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The watcher is added before setText below, so restoring the saved number also writes
            // the same string back to the host.
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit pushes the whole current text to the host; a null sequence stores
                    // null.
                    hostCallback?.phoneNumber = s?.toString()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // With no host, this is setText(null), which leaves the field empty.
            etPhoneNumber.setText(hostCallback?.phoneNumber)
            // LinkMovementMethod routes taps inside the text to its clickable spans.
            tvLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
            // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span, but text
            // inserted at its end does not.
            tvLoginAgreement.text = SpannableStringBuilder()
                .append("我已阅读并同意")
                .append("《用户服务协议》", UserAgreementSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("、")
                .append("《隐私政策》", PrivacyAgreementSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            tvNavCodeLogin.onClick(PasswordLoginClickListener(this@PasswordLoginFragment, 0))
            llLoginAgreement.onClick { toggleAgreement() }
            ivPasswordVisibility.onClick { togglePasswordVisibility() }
            tvForgetPassword.onClick(RouteClickListener(2))
            btnLogin.onClick(PasswordLoginClickListener(this@PasswordLoginFragment, 1))
        }
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                binding?.apply {
                    ivLoginAgreementChecked.setImageResource(
                        if (it.agreed) {
                            com.rennovik.core.ui.R.drawable.icon_square_checked
                        } else {
                            com.rennovik.core.ui.R.drawable.icon_square_uncheck
                        }
                    )
                    // A null or empty hint hides the label, and any other text shows it.
                    tvLoginErrorHint.visibility = if (it.errorHint.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvLoginErrorHint.text = it.errorHint
                    val visible = it.passwordVisible
                    val etPassword = etPassword
                    val ivPasswordVisibility = ivPasswordVisibility
                    // Swapping the input-type variation is what masks or reveals the characters;
                    // the icon follows the same flag.
                    if (visible) {
                        ivPasswordVisibility.setImageResource(R.drawable.icon_password_visible)
                        etPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        ivPasswordVisibility.setImageResource(R.drawable.icon_password_invisible)
                        etPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                }
            }
        }
        viewModel.httpStatus.observeHttpStatus(this)
    }

    /** 勾选或取消用户协议 (ViewClickHandler's case 25 calls this too). */
    fun toggleAgreement() {
        // Flips one flag on a copy of the state, for example agreed false to true, and the
        // collector then shows the checked icon.
        viewModel._uiState.value = viewModel.uiState.value.copy(agreed = !viewModel.uiState.value.agreed)
    }

    /** 显示或隐藏密码 (DispatchClickListener's case 15 calls this too). */
    fun togglePasswordVisibility() {
        val uiState = viewModel._uiState
        val value = uiState.value
        // Only passwordVisible changes. The collector applies the new input type and icon.
        uiState.value = value.copy(passwordVisible = !value.passwordVisible)
        binding?.etPassword?.let {
            // Moves the cursor to the end of the password, or to 0 when the text is null.
            it.setSelection(it.text?.length ?: 0)
        }
    }
}
