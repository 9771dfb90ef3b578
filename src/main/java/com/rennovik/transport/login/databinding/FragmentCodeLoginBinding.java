/*
 * Gives typed access to the views of the SMS-code login layout, so screens use fields instead of
 * id lookups. inflate builds the layout and passes its root to bind, which looks up each required
 * child by id in a fixed order and stops at the first one that is absent. Only when all ten are
 * found does bind call the private constructor, so a built binding never holds a null view.
 * getRoot returns the outer LinearLayout that the caller puts on screen.
 */
package com.rennovik.transport.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding of the SMS-code login form: phone, code and its send button, agreement row, error hint, login button.
 */
public final class FragmentCodeLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout whose root has
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final FrameLayout flLoginCode;

  @NonNull
  public final TextView tvLoginCode;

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
  public final TextView tvNavPaswordLogin;

  private FragmentCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatEditText etCode, @NonNull FrameLayout flLoginCode, @NonNull TextView tvLoginCode, @NonNull LinearLayoutCompat llLoginAgreement, @NonNull ImageView ivLoginAgreementChecked, @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginErrorHint, @NonNull TextView btnLogin, @NonNull TextView tvNavPaswordLogin) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.etCode = etCode;
    this.flLoginCode = flLoginCode;
    this.tvLoginCode = tvLoginCode;
    this.llLoginAgreement = llLoginAgreement;
    this.ivLoginAgreementChecked = ivLoginAgreementChecked;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginErrorHint = tvLoginErrorHint;
    this.btnLogin = btnLogin;
    this.tvNavPaswordLogin = tvNavPaswordLogin;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is asked for, so inflate returns the
    // layout's own root (not parent) for bind; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_code_login; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Leaving this block by break means a lookup failed; the return at its end is its only other
    // exit.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest: a layout lacking both etCode and btnLogin reports etCode.
      id = R.id.etPhoneNumber;
      // findChildViewById searches the views below rootView, not rootView itself; a view of
      // another type under this id fails with ClassCastException on this assignment, not with the
      // missing-view error.
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.flLoginCode;
      FrameLayout flLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (flLoginCode == null) {
        break missingId;
      }

      id = R.id.tvLoginCode;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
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

      id = R.id.tvNavPaswordLogin;
      TextView tvNavPaswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNavPaswordLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what lets each field be @NonNull.
      return new FragmentCodeLoginBinding((LinearLayout) rootView, etPhoneNumber, etCode, flLoginCode, tvLoginCode, llLoginAgreement, ivLoginAgreementChecked, tvLoginAgreement, tvLoginErrorHint, btnLogin, tvNavPaswordLogin);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try; the layout and these fields have to change together.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
