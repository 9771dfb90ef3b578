/*
 * Supplies the concrete views and the rebind state for the route manager binding. The constructor
 * collects views by id into an indexed array and passes them up to the superclass. mDirtyFlags
 * then records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.rennovik.transport.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityRouteManagerBindingImpl extends ActivityRouteManagerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * these slots run from 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero means a rebind is pending. It starts at -1, with all bits set; invalidateAll sets it
   * to 1 and executeBindings sets it to 0. All reads and writes happen under the binding's lock.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.titleTl, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rvRouteList, 3);
    sViewsWithIds.put(R.id.flAddRoute, 4);
    sViewsWithIds.put(R.id.btnAddDriver, 5);
  }

  public ActivityRouteManagerBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // 6 is the array size: the root plus the five ids above. Example: btnAddDriver maps to 5, so
    // bindings[5] becomes the Button argument.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings, indexed as in sViewsWithIds.
  private ActivityRouteManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[5], (FrameLayout) bindings[4],
        (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TitleLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
    // reports true until then.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
