/*
 * Implements the order-filter-list data binding over a 6-slot array. Slot 0 is the root
 * RelativeLayout, slots 1 and 2 are the included header and detail bindings, and slots 3 to 5 are
 * views found by id. The included bindings are registered as children, so invalidation, pending
 * checks, the lifecycle owner and execution all forward to the header and then the detail. Dirty
 * bits in mDirtyFlags are changed while synchronized on the binding.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.OrderFilterTicket;

public class FragmentOrderFilterListBindingImpl extends FragmentOrderFilterListBinding {
  /**
   * 6 must equal the slot count passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layouts included under the root in slot 0 fill slot 1 with order_filter_header and slot
    // 2 with order_filter_detail.
    sIncludes.setIncludes(0, 
            new String[] {"order_filter_header", "order_filter_detail"},
            new int[] {1, 2},
            new int[] {R.layout.order_filter_header, R.layout.order_filter_detail});
    sViewsWithIds = new SparseIntArray();
    // The smartRefreshLayout id feeds the refreshLayout field and the recycleView id feeds
    // recyclerView, so the field names differ from the ids.
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recycleView, 4);
    sViewsWithIds.put(R.id.keyboardView, 5);
  }

  public FragmentOrderFilterListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentOrderFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slots: 2 is the detail, 1 the header, 5 the keyboard, 4 the list and 3 the
    // refresh layout.
    super(bindingComponent, root
        , (com.rennovik.transport.order.databinding.OrderFilterDetailBinding) bindings[2]
        , (com.rennovik.transport.order.databinding.OrderFilterHeaderBinding) bindings[1]
        , (android.inputmethodservice.KeyboardView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    // Registering both includes as children lets this binding's execution run theirs.
    setContainedBinding(this.filterDetail);
    setContainedBinding(this.filterHeader);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The invalidate-all bit replaces any earlier bits. Both children are invalidated before
        // the rebind is requested.
        mDirtyFlags = 0x8L;
    }
    filterHeader.invalidateAll();
    filterDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (filterHeader.hasPendingBindings()) {
        return true;
    }
    if (filterDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 11 is handled; any other id sets nothing and returns false.
      if (11 == variableId) {
      setOrderFilterTicket((com.rennovik.transport.order.model.OrderFilterTicket) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setOrderFilterTicket(@Nullable OrderFilterTicket OrderFilterTicket) {
    // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
    // reads no variable.
    this.orderFilterTicket = OrderFilterTicket;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    filterHeader.setLifecycleOwner(owner);
    filterDetail.setLifecycleOwner(owner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4, and only for field id 0. Every other
    // combination returns false, so it records no change.
    switch (localFieldId) {
      case 0 :
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
      case 1 :
        return onChangeOrderFilterTicket(fieldId);
      case 2 :
        return onChangeFilterDetail(fieldId);
    }
    return false;
  }
  public final boolean onChangeOrderFilterTicket(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeFilterDetail(int fieldId) {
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
      // Flags are cleared before the children run, so bits set while they execute remain for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(filterHeader);
    executeBindingsOn(filterDetail);
  }
  /* dirty flags:
      0x1L: filterHeader
      0x2L: orderFilterTicket
      0x4L: filterDetail
      0x8L: invalidate all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
