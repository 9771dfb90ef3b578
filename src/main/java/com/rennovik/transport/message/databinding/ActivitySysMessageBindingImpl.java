/*
 * Concrete binding for activity_sys_message with no bindable variables. The public constructor has
 * mapBindings fill a four-slot view array. The private one casts slots 1 to 3 into the superclass
 * fields, clears the root's tag and requests a first bind. Bind passes then only reset the dirty
 * flag.
 */
package com.rennovik.transport.message.databinding;

import com.rennovik.transport.message.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySysMessageBindingImpl extends ActivitySysMessageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets its slot in the bindings array; slot 0 is reserved for the root view.
    sViewsWithIds.put(R.id.titleTl, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rvSysMessage, 3);
  }

  public ActivitySysMessageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Array size 4 covers the root in slot 0 plus the three ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivitySysMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (TitleLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's layout tag was cleared just before, once the mapper had matched it, and the
    // binding is then linked to the root view.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1 before
    // the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The layout has no expressions, so a bind pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
