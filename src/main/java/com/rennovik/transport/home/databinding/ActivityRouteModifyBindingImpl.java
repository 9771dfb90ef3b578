/*
 * Gives ActivityRouteModifyBinding its views and a one-bit rebind state. Thirteen ids are mapped
 * to slots 1 through 13 of a fourteen-slot array, and the constructor passes slots up to the
 * superclass. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the
 * binding's lock.
 */
package com.rennovik.transport.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.home.R;

public class ActivityRouteModifyBindingImpl extends ActivityRouteModifyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.titleTl, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.clRouteList, 3);
    sViewsWithIds.put(R.id.tvOriginPrefix, 4);
    sViewsWithIds.put(R.id.llOriginAddress, 5);
    sViewsWithIds.put(R.id.tvInput, 6);
    sViewsWithIds.put(R.id.tvOrigin, 7);
    sViewsWithIds.put(R.id.tvOriginDetail, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.rvRoute, 10);
    sViewsWithIds.put(R.id.tvAddAddress, 11);
    sViewsWithIds.put(R.id.flBottom, 12);
    sViewsWithIds.put(R.id.btnConfirm, 13);
  }

  public ActivityRouteModifyBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // 14 is the root slot plus the 13 ids. A new id needs this count raised so that its slot fits
    // in the array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings, indexed as in sViewsWithIds.
  private ActivityRouteModifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 13, the btnConfirm
    // view, comes first as a Button, then slot 5, llOriginAddress, as a LinearLayout. Each cast
    // throws ClassCastException if the layout's view has another class.
    super(bindingComponent, root, (Button) bindings[13], (LinearLayout) bindings[5],
        (RecyclerView) bindings[10], (NestedScrollView) bindings[2], (TitleLayout) bindings[1],
        (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no variables or expressions to apply, so executing bindings only clears the
      // pending flag.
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
    // requestRebind schedules executeBindings rather than running it now, so the flag set above
    // stays non-zero until that run.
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
