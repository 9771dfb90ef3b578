/*
 * Concrete binding for the add-driver layout. The constructor turns the inflated tree into a slot
 * array by view id, passes the typed views to the parent, clears the root's tag and schedules a
 * first pass. With no variables or expressions, a pass only resets mDirtyFlags, so the
 * synchronized flag handling is the whole binding lifecycle.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennovik.transport.mine.R;

public class ActivityAddDriverBindingImpl extends ActivityAddDriverBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 1);
    sViewsWithIds.put(R.id.tvPhone, 2);
    sViewsWithIds.put(R.id.etPhone, 3);
    sViewsWithIds.put(R.id.imgDelete, 4);
    sViewsWithIds.put(R.id.btnAddDriver, 5);
  }

  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ActivityAddDriverBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Sizes the array at 6, covering the root and the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ActivityAddDriverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.rennovik.core.ui.widget.TitleLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single rebind-all bit 0x1 under the lock, then asks the base class to schedule
        // executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a pass is still due. Only executeBindings zeroes it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and ignores the value, since the layout has no variables to set.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock that invalidateAll shares. There are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
