/*
 * Keeps typed references to the joint cargo info selector layout. A LinearLayout root holds a
 * title bar, a notice FrameLayout, three RecyclerViews, an EditText, three NumberSteppers and a
 * confirm button. inflate builds the tree detached, attaches it when asked, and passes the root to
 * bind. bind checks the ten child ids one at a time and either returns the finished binding or
 * throws naming the first id without a view.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.core.ui.widget.NumberStepper;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

/**
 * Binding of activity_joint_cargo_info_selector: the views its callers use.
 */
public final class ActivityJointCargoInfoSelectorBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final FrameLayout flCargoInfoNotice;

  @NonNull
  public final RecyclerView rvCargoType;

  @NonNull
  public final RecyclerView rvCargoPackage;

  @NonNull
  public final AppCompatEditText etCustomPackage;

  @NonNull
  public final NumberStepper nsWeight;

  @NonNull
  public final NumberStepper nsVolume;

  @NonNull
  public final NumberStepper nsNumber;

  @NonNull
  public final RecyclerView rvCargoPictures;

  @NonNull
  public final AppCompatButton btnCargoInfoConfirm;

  private ActivityJointCargoInfoSelectorBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout, @NonNull FrameLayout flCargoInfoNotice, @NonNull RecyclerView rvCargoType, @NonNull RecyclerView rvCargoPackage, @NonNull AppCompatEditText etCustomPackage, @NonNull NumberStepper nsWeight, @NonNull NumberStepper nsVolume, @NonNull NumberStepper nsNumber, @NonNull RecyclerView rvCargoPictures, @NonNull AppCompatButton btnCargoInfoConfirm) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.flCargoInfoNotice = flCargoInfoNotice;
    this.rvCargoType = rvCargoType;
    this.rvCargoPackage = rvCargoPackage;
    this.etCustomPackage = etCustomPackage;
    this.nsWeight = nsWeight;
    this.nsVolume = nsVolume;
    this.nsNumber = nsNumber;
    this.rvCargoPictures = rvCargoPictures;
    this.btnCargoInfoConfirm = btnCargoInfoConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJointCargoInfoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the XML root's layout_ attributes give no layout params until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJointCargoInfoSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the root, not the parent, the value passed to bind.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_joint_cargo_info_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.activity_joint_cargo_info_selector; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityJointCargoInfoSelectorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view whose lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.titleLayout;
      // The generic lookup returns the local's type. A view of a different class under the id
      // throws ClassCastException before the null check is reached.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.flCargoInfoNotice;
      FrameLayout flCargoInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (flCargoInfoNotice == null) {
        break missingId;
      }

      id = R.id.rvCargoType;
      RecyclerView rvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (rvCargoType == null) {
        break missingId;
      }

      id = R.id.rvCargoPackage;
      RecyclerView rvCargoPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvCargoPackage == null) {
        break missingId;
      }

      id = R.id.etCustomPackage;
      AppCompatEditText etCustomPackage = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPackage == null) {
        break missingId;
      }

      // Steppers are checked weight, volume, number. With nsWeight present and nsVolume missing,
      // the message names nsVolume and nsNumber is never looked up.
      id = R.id.nsWeight;
      NumberStepper nsWeight = ViewBindings.findChildViewById(rootView, id);
      if (nsWeight == null) {
        break missingId;
      }

      id = R.id.nsVolume;
      NumberStepper nsVolume = ViewBindings.findChildViewById(rootView, id);
      if (nsVolume == null) {
        break missingId;
      }

      id = R.id.nsNumber;
      NumberStepper nsNumber = ViewBindings.findChildViewById(rootView, id);
      if (nsNumber == null) {
        break missingId;
      }

      id = R.id.rvCargoPictures;
      RecyclerView rvCargoPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvCargoPictures == null) {
        break missingId;
      }

      id = R.id.btnCargoInfoConfirm;
      AppCompatButton btnCargoInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCargoInfoConfirm == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root is cast to LinearLayout here, after the
      // checks.
      return new ActivityJointCargoInfoSelectorBinding((LinearLayout) rootView, titleLayout, flCargoInfoNotice, rvCargoType, rvCargoPackage, etCustomPackage, nsWeight, nsVolume, nsNumber, rvCargoPictures, btnCargoInfoConfirm);
    }
    // The id becomes its package:type/entry name, for example ending in id/rvCargoPictures when
    // the picture list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
