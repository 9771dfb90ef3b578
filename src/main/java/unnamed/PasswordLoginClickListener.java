/*
 * Handles clicks on the password login screen, with the behaviour chosen by a mode fixed at
 * construction. Mode 0 asks the host LoginActivity to go back. Any other mode validates the form
 * in a set order: phone present, phone format, password present, agreement accepted. The first
 * check that fails shows a toast and ends the click. Only when all four pass is the phone number
 * and password handed to the view model's loginWithPassword.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.rennovik.transport.login.LoginActivity;
import com.rennovik.transport.login.databinding.FragmentPasswordLoginBinding;
import com.rennovik.transport.login.fragment.PasswordLoginFragment;
import com.rennovik.transport.login.model.PasswordLoginUiModel;
import com.rennovik.transport.login.vm.PasswordLoginViewModel;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordLoginClickListener implements View.OnClickListener {
    public final int mode;
    public final PasswordLoginFragment fragment;

    public PasswordLoginClickListener(PasswordLoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        LoginActivity loginActivity = null;
        final PasswordLoginFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentActivity currentActivity = fragment.getActivity();
                // If the host is not a LoginActivity, loginActivity stays null and the click does
                // nothing.
                if (currentActivity instanceof LoginActivity) {
                    loginActivity = (LoginActivity) currentActivity;
                }
                if (loginActivity != null) {
                    loginActivity.onBackPressed();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String phoneNumber = null;
                // Reads the phone field through the binding. A missing binding, input view or text
                // leaves phoneNumber null, which the next check treats the same as an empty field.
                readPhone:
                {
                    final FragmentPasswordLoginBinding binding = fragment.getBinding();
                    if (binding != null) {
                        final AppCompatEditText phoneInput = binding.etPhoneNumber;
                        if (phoneInput != null) {
                            final Editable text = phoneInput.getText();
                            if (text != null) {
                                phoneNumber = text.toString();
                                break readPhone;
                            }
                        }
                    }
                    phoneNumber = null;
                }
                boolean phoneEmpty;
                if (phoneNumber == null || phoneNumber.length() == 0) {
                    phoneEmpty = true;
                }
                else {
                    phoneEmpty = false;
                }
                if (phoneEmpty) {
                    ToastUtils.showFragmentToast(fragment, "请输入手机号");
                    break;
                }
                boolean phoneValid;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                // The number must be exactly 11 digits starting with 1, with nothing trimmed
                // first. For example, "13812345678" passes, while "23812345678" fails on the first
                // digit. "1381234567" fails because it has only 10 digits, and " 13812345678"
                // fails because of the leading space.
                final Pattern pattern = Pattern.compile("^1[0-9]{10}$", 0);
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(this, flags)");
                if (!pattern.matcher(phoneNumber).matches()) {
                    phoneValid = false;
                }
                else {
                    phoneValid = true;
                }
                if (!phoneValid) {
                    ToastUtils.showFragmentToast(fragment, "请输入正确手机号");
                    break;
                }
                String password;
                // Reads the password the same way as the phone number. Only emptiness is checked
                // afterwards, so any non-empty text, even a single space, passes on to the
                // agreement check.
                readPassword:
                {
                    final FragmentPasswordLoginBinding binding2 = fragment.getBinding();
                    if (binding2 != null) {
                        final AppCompatEditText passwordInput = binding2.etPassword;
                        if (passwordInput != null) {
                            final Editable passwordText = passwordInput.getText();
                            if (passwordText != null) {
                                password = passwordText.toString();
                                break readPassword;
                            }
                        }
                    }
                    password = null;
                }
                boolean passwordEmpty;
                if (password == null || password.length() == 0) {
                    passwordEmpty = true;
                }
                else {
                    passwordEmpty = false;
                }
                if (passwordEmpty) {
                    ToastUtils.showFragmentToast(fragment, "请输入密码");
                    break;
                }
                // The agreement flag is read from the current value of the view model's UI state.
                // If it is unset, the agreement row is shaken horizontally by 2dp converted to
                // pixels for its context, a toast is shown, and login is not attempted.
                if (!((PasswordLoginUiModel) fragment.getViewModel().getUiState().getValue()).getAgreed()) {
                    final FragmentPasswordLoginBinding binding3 = fragment.getBinding();
                    if (binding3 != null) {
                        final LinearLayoutCompat agreementLayout = binding3.llLoginAgreement;
                        if (agreementLayout != null) {
                            final Context context = agreementLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            // shake the agreement row to draw attention to it
                            ViewUtils.shakeHorizontally(agreementLayout, ToastUtils.dpToPx(context, 2.0F));
                        }
                    }
                    ToastUtils.showFragmentToast(fragment, "请同意用户协议");
                    break;
                }
                // Reached only after all four checks pass, with both strings passed exactly as
                // typed.
                final PasswordLoginViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(password, "password");
                viewModel.loginWithPassword(phoneNumber, password);
                break;
        }
    }
}
