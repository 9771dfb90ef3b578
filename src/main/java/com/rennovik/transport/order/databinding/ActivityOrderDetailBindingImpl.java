/*
 * Implements the order-detail data binding. Static tables map the layout's 14 binding slots to
 * view ids and to three included layouts, mapBindings fills the slot array from the inflated root,
 * and the private constructor hands each slot to the base class. The included driver, base and
 * cost bindings are registered as children, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to them. Dirty state lives in mDirtyFlags and
 * is changed while synchronized on the binding. The state-info slot is wrapped in a plain view
 * binding rather than a data binding.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.R;
import com.rennovik.transport.order.widget.ItemOrderStatusView;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {
  /**
   * 14 is the total slot count and must equal the count passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layouts included under slot 1, the inner LinearLayout, fill slots 3, 4 and 5 in the
    // order of the names and layout ids given.
    sIncludes.setIncludes(1, 
            new String[] {"order_driver_info", "order_base_info", "order_cost_info"},
            new int[] {3, 4, 5},
            new int[] {R.layout.order_driver_info, R.layout.order_base_info, R.layout.order_cost_info});
    // Each id maps to the slot that mapBindings stores the found view in. Slots 0 and 1 are absent
    // here because they are the two LinearLayouts whose binding tags are cleared in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderStateInfo, 2);
    sViewsWithIds.put(R.id.titleLayout, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.mapLayout, 9);
    sViewsWithIds.put(R.id.coordinatorLayout, 10);
    sViewsWithIds.put(R.id.nestedScrollView, 11);
    sViewsWithIds.put(R.id.thermometerView1, 12);
    sViewsWithIds.put(R.id.thermometerView2, 13);
  }

  public ActivityOrderDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot tables above, so moving a view in the layout means
    // keeping both tables and these casts in step.
    super(bindingComponent, root
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (com.rennovik.transport.order.widget.ItemOrderMapInfoView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (com.rennovik.transport.order.databinding.OrderBaseInfoBinding) bindings[4]
        , (com.rennovik.transport.order.databinding.OrderCostInfoBinding) bindings[5]
        , (com.rennovik.transport.order.databinding.OrderDriverInfoBinding) bindings[3]
        , bindStateInfo(bindings[2])
        , (com.rennovik.transport.order.widget.ThermometerView1) bindings[12]
        , (com.rennovik.transport.order.widget.ThermometerView2) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Registering the included bindings as children makes their pending bindings run as part of
    // this binding's execution.
    setContainedBinding(this.mBaseInfo);
    setContainedBinding(this.mCostInfo);
    setContainedBinding(this.mDriverInfo);
    // Associates the root view with this binding so it can be found again from the view.
    setRootTag(root);
    // Sets the invalidate-all bit and schedules the first bind.
    invalidateAll();
  }

  // Binds the plain view binding of the state info layout, if it is present.
  @Nullable
  private static OrderStateInfoBinding bindStateInfo(@Nullable Object bound) {
    // mapBindings leaves a slot null when the view is absent, so a missing state-info layout
    // yields null here instead of an exception.
    if (bound == null) {
      return null;
    }
    View stateInfoView = (View) bound;
    int statusViewId = R.id.itemOrderStatusView;
    // Once the state-info layout is present, its itemOrderStatusView child is required, and its
    // absence throws with the resource name.
    ItemOrderStatusView itemOrderStatusView = ViewBindings.findChildViewById(stateInfoView, statusViewId);
    if (itemOrderStatusView == null) {
      String resourceName = stateInfoView.getResources().getResourceName(statusViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new OrderStateInfoBinding((LinearLayout) stateInfoView, itemOrderStatusView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The invalidate-all bit replaces any earlier bits rather than being added to them. Each
        // included binding is invalidated before the rebind is requested.
        mDirtyFlags = 0x10L;
    }
    mDriverInfo.invalidateAll();
    mBaseInfo.invalidateAll();
    mCostInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags first and then each child in order; any pending child makes the
        // whole binding pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mDriverInfo.hasPendingBindings()) {
        return true;
    }
    if (mBaseInfo.hasPendingBindings()) {
        return true;
    }
    if (mCostInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 19 is handled. For any other id nothing is set and false is returned,
      // which tells the caller the variable does not belong to this layout.
      if (19 == variableId) {
      setOrderDetail((com.rennovik.core.root.model.OrderDetail) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setOrderDetail(@Nullable OrderDetail OrderDetail) {
    // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
    // reads no variable.
    this.mOrderDetail = OrderDetail;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    // The children get the same owner, so their LiveData observation follows the same lifecycle.
    super.setLifecycleOwner(owner);
    mDriverInfo.setLifecycleOwner(owner);
    mBaseInfo.setLifecycleOwner(owner);
    mCostInfo.setLifecycleOwner(owner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 set dirty bits 0x1, 0x2 and 0x4, and only for field id 0. A true result
    // means a change was recorded; any other field or local id returns false.
    switch (localFieldId) {
      case 0 :
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
      case 1 :
        return onChangeBaseInfo(fieldId);
      case 2 :
        return onChangeDriverInfo(fieldId);
    }
    return false;
  }
  public final boolean onChangeBaseInfo(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeDriverInfo(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so bits set during their execution remain for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mDriverInfo);
    executeBindingsOn(mBaseInfo);
    executeBindingsOn(mCostInfo);
  }
  /* dirty flags:
      0x1L: cost info
      0x2L: base info
      0x4L: driver info
      0x10L: invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
