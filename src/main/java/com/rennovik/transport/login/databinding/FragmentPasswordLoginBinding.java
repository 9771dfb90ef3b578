/*
 * Gives typed access to the views of the password login layout, so screens use fields instead of
 * id lookups. inflate builds the layout and passes its root to bind, which looks up each required
 * child by id in a fixed order and stops at the first one that is absent. Only after all ten are
 * found does bind call the private constructor, so every field of a built binding is set. getRoot
 * hands back the outer LinearLayout for the caller to show.
 */
package com.rennovik.transport.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.login.R;

/**
 * Binding of the password login form: phone, password and its visibility toggle, forgotten password, agreement row, error hint, login button.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind casts the given root to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final LinearLayoutCompat llLoginAgreement;

  @NonNull
  public final ImageView ivLoginAgreementChecked;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginErrorHint;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvNavCodeLogin;

  private FragmentPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatEditText etPassword, @NonNull ImageView ivPasswordVisibility, @NonNull TextView tvForgetPassword, @NonNull LinearLayoutCompat llLoginAgreement, @NonNull ImageView ivLoginAgreementChecked, @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginErrorHint, @NonNull TextView btnLogin, @NonNull TextView tvNavCodeLogin) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.etPassword = etPassword;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.tvForgetPassword = tvForgetPassword;
    this.llLoginAgreement = llLoginAgreement;
    this.ivLoginAgreementChecked = ivLoginAgreementChecked;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginErrorHint = tvLoginErrorHint;
    this.btnLogin = btnLogin;
    this.tvNavCodeLogin = tvNavCodeLogin;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so inflate returns the layout's own root for bind;
    // when a parent is given it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_password_login; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so after a break it identifies the first absent view.
    int id;
    // A break out of this block means a lookup failed; otherwise the block ends only through its
    // return.
    missingId: {
      // The order of the lookups decides which id the error names: a layout missing both
      // ivPasswordVisibility and tvNavCodeLogin reports ivPasswordVisibility.
      id = R.id.etPhoneNumber;
      // findChildViewById looks only below rootView, never at rootView itself; a view of another
      // type with this id throws ClassCastException on this assignment rather than the
      // missing-view error.
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisibility;
      ImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.llLoginAgreement;
      LinearLayoutCompat llLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llLoginAgreement == null) {
        break missingId;
      }

      id = R.id.ivLoginAgreementChecked;
      ImageView ivLoginAgreementChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAgreementChecked == null) {
        break missingId;
      }

      id = R.id.tvLoginAgreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginErrorHint;
      TextView tvLoginErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorHint == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvNavCodeLogin;
      TextView tvNavCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNavCodeLogin == null) {
        break missingId;
      }

      // Only reached when no lookup failed, which is what backs the @NonNull on every field.
      return new FragmentPasswordLoginBinding((LinearLayout) rootView, etPhoneNumber, etPassword, ivPasswordVisibility, tvForgetPassword, llLoginAgreement, ivLoginAgreementChecked, tvLoginAgreement, tvLoginErrorHint, btnLogin, tvNavCodeLogin);
    }
    // Converts the numeric id to its full resource name for the message; an id not known to these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try; this layout and these fields must be kept in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
