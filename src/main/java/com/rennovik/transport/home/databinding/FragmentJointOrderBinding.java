/*
 * Gives typed access to the views of the fragment_joint_order layout, checked once when the
 * binding is built. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, in field order, and calls the private constructor only when
 * every lookup succeeds. As a result, every public field is non-null for the binding's whole life.
 * A layout that lacks one of the ids fails inside bind with the id's resource name, rather than
 * later when the view is first used.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.home.R;
import com.rennovik.transport.home.widget.JointOrderRoutesGroup;

/**
 * Binding of fragment_joint_order: the views its callers use.
 */
public final class FragmentJointOrderBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout there, and is returned by
   * getRoot. If the layout's top element is some other type, bind throws ClassCastException even
   * when all child ids are present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final JointOrderRoutesGroup routesGroup;

  @NonNull
  public final AppCompatTextView tvCargoInfoNotice;

  @NonNull
  public final LinearLayout llJointCargoInfo;

  @NonNull
  public final AppCompatTextView tvJointCargoInfoType;

  @NonNull
  public final AppCompatTextView tvCargoInfoDetail;

  @NonNull
  public final FrameLayout flJointOrderReserveTime;

  @NonNull
  public final AppCompatTextView tvJointReserveTime;

  @NonNull
  public final AppCompatTextView tcOptionGrabCenter;

  @NonNull
  public final FrameLayout flTransportType;

  @NonNull
  public final AppCompatTextView tvTransportTypeName;

  @NonNull
  public final AppCompatImageView ivTransportTypeHint;

  @NonNull
  public final FrameLayout flJointOrderRemark;

  @NonNull
  public final AppCompatTextView tvJointOrderRemark;

  @NonNull
  public final AppCompatTextView tvJointGuidePriceAmount;

  @NonNull
  public final AppCompatTextView tvjointGuidePriceUnit;

  @NonNull
  public final AppCompatButton btnOrderNow;

  /**
   * The constructor is private, so bind is the only way to create an instance. It only stores
   * views that bind has already found to be non-null; it does no lookups of its own.
   */
  private FragmentJointOrderBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull JointOrderRoutesGroup routesGroup, @NonNull AppCompatTextView tvCargoInfoNotice, @NonNull LinearLayout llJointCargoInfo, @NonNull AppCompatTextView tvJointCargoInfoType, @NonNull AppCompatTextView tvCargoInfoDetail, @NonNull FrameLayout flJointOrderReserveTime, @NonNull AppCompatTextView tvJointReserveTime, @NonNull AppCompatTextView tcOptionGrabCenter, @NonNull FrameLayout flTransportType, @NonNull AppCompatTextView tvTransportTypeName, @NonNull AppCompatImageView ivTransportTypeHint, @NonNull FrameLayout flJointOrderRemark, @NonNull AppCompatTextView tvJointOrderRemark, @NonNull AppCompatTextView tvJointGuidePriceAmount, @NonNull AppCompatTextView tvjointGuidePriceUnit, @NonNull AppCompatButton btnOrderNow) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.routesGroup = routesGroup;
    this.tvCargoInfoNotice = tvCargoInfoNotice;
    this.llJointCargoInfo = llJointCargoInfo;
    this.tvJointCargoInfoType = tvJointCargoInfoType;
    this.tvCargoInfoDetail = tvCargoInfoDetail;
    this.flJointOrderReserveTime = flJointOrderReserveTime;
    this.tvJointReserveTime = tvJointReserveTime;
    this.tcOptionGrabCenter = tcOptionGrabCenter;
    this.flTransportType = flTransportType;
    this.tvTransportTypeName = tvTransportTypeName;
    this.ivTransportTypeHint = ivTransportTypeHint;
    this.flJointOrderRemark = flJointOrderRemark;
    this.tvJointOrderRemark = tvJointOrderRemark;
    this.tvJointGuidePriceAmount = tvJointGuidePriceAmount;
    this.tvjointGuidePriceUnit = tvjointGuidePriceUnit;
    this.btnOrderNow = btnOrderNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The XML root's layout attributes are therefore not turned into layout
   * params, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentJointOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because when attachToParent is true,
   * addView is called on parent directly.
   */
  @NonNull
  public static FragmentJointOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs. A non-null parent still lets the root receive layout
    // params that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_joint_order, parent, false);
    // Attaching after inflation keeps the binding rooted at the layout. The root is added as the
    // last child of parent, using the layout params it got from inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from R.layout.fragment_joint_order; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentJointOrderBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. After a break, it therefore names the first
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The only normal way
    // out of the block is the return, so reaching the code after it means a view was absent.
    // Lookups stop at the first miss, so later ids are not checked.
    missingId: {
      id = R.id.scrollView;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view that has the right id but a different class throws ClassCastException here instead of
      // breaking out.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.routesGroup;
      JointOrderRoutesGroup routesGroup = ViewBindings.findChildViewById(rootView, id);
      if (routesGroup == null) {
        break missingId;
      }

      id = R.id.tvCargoInfoNotice;
      AppCompatTextView tvCargoInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoNotice == null) {
        break missingId;
      }

      id = R.id.llJointCargoInfo;
      LinearLayout llJointCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJointCargoInfo == null) {
        break missingId;
      }

      id = R.id.tvJointCargoInfoType;
      AppCompatTextView tvJointCargoInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvJointCargoInfoType == null) {
        break missingId;
      }

      id = R.id.tvCargoInfoDetail;
      AppCompatTextView tvCargoInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoInfoDetail == null) {
        break missingId;
      }

      id = R.id.flJointOrderReserveTime;
      FrameLayout flJointOrderReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (flJointOrderReserveTime == null) {
        break missingId;
      }

      id = R.id.tvJointReserveTime;
      AppCompatTextView tvJointReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJointReserveTime == null) {
        break missingId;
      }

      id = R.id.tcOptionGrabCenter;
      AppCompatTextView tcOptionGrabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tcOptionGrabCenter == null) {
        break missingId;
      }

      id = R.id.flTransportType;
      FrameLayout flTransportType = ViewBindings.findChildViewById(rootView, id);
      if (flTransportType == null) {
        break missingId;
      }

      id = R.id.tvTransportTypeName;
      AppCompatTextView tvTransportTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTypeName == null) {
        break missingId;
      }

      id = R.id.ivTransportTypeHint;
      AppCompatImageView ivTransportTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportTypeHint == null) {
        break missingId;
      }

      id = R.id.flJointOrderRemark;
      FrameLayout flJointOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (flJointOrderRemark == null) {
        break missingId;
      }

      id = R.id.tvJointOrderRemark;
      AppCompatTextView tvJointOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvJointOrderRemark == null) {
        break missingId;
      }

      id = R.id.tvJointGuidePriceAmount;
      AppCompatTextView tvJointGuidePriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvJointGuidePriceAmount == null) {
        break missingId;
      }

      id = R.id.tvjointGuidePriceUnit;
      AppCompatTextView tvjointGuidePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvjointGuidePriceUnit == null) {
        break missingId;
      }

      id = R.id.btnOrderNow;
      AppCompatButton btnOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNow == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The order of arguments must match
      // the constructor's parameter order, since many of them share the type AppCompatTextView and
      // a swap would still compile.
      return new FragmentJointOrderBinding((LinearLayout) rootView, scrollView, routesGroup, tvCargoInfoNotice, llJointCargoInfo, tvJointCargoInfoType, tvCargoInfoDetail, flJointOrderReserveTime, tvJointReserveTime, tcOptionGrabCenter, flTransportType, tvTransportTypeName, ivTransportTypeHint, flJointOrderRemark, tvJointOrderRemark, tvJointGuidePriceAmount, tvjointGuidePriceUnit, btnOrderNow);
    }
    // Example: if the layout has no flTransportType, the nine lookups before it succeed and id
    // still holds R.id.flTransportType. getResourceName then gives that id's full name in
    // package:id/flTransportType form, which is appended to the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
