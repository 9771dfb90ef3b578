/*
 * Wires the views of the settings layout into the ActivitySettingBinding fields and binds no data.
 * The constructor maps the root ConstraintLayout and sixteen id-addressed views into a 17-slot
 * array, passes eleven of them to the superclass by slot, and then requests one rebind.
 * executeBindings does nothing but clear the dirty flags.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.suke.widget.SwitchButton;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  /**
   * Slot 0 is the root. Each listed id is found in the tree and stored at its slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 1);
    sViewsWithIds.put(R.id.rlPush, 2);
    sViewsWithIds.put(R.id.tvPush, 3);
    sViewsWithIds.put(R.id.rlbroadcast, 4);
    sViewsWithIds.put(R.id.tvBroadcast, 5);
    sViewsWithIds.put(R.id.sbBroadcast, 6);
    sViewsWithIds.put(R.id.rlAgreement, 7);
    sViewsWithIds.put(R.id.divider1, 8);
    sViewsWithIds.put(R.id.rlPrivateAgreement, 9);
    sViewsWithIds.put(R.id.divider2, 10);
    sViewsWithIds.put(R.id.rlUpdate, 11);
    sViewsWithIds.put(R.id.divider3, 12);
    sViewsWithIds.put(R.id.rlVersion, 13);
    sViewsWithIds.put(R.id.tvVersion, 14);
    sViewsWithIds.put(R.id.rlAbout, 15);
    sViewsWithIds.put(R.id.btnLoginOut, 16);
  }

  public long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 17 = the root slot plus the sixteen ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 16 is btnLoginOut, 15 is rlAbout, 7 is rlAgreement, 9 is rlPrivateAgreement, 2 is rlPush, 11
    // is rlUpdate, 13 is rlVersion, 6 is sbBroadcast, 1 is titleTl, 3 is tvPush and 14 is
    // tvVersion. Slots 4, 5, 8, 10 and 12 are mapped but not stored.
    super(bindingComponent, root, (Button) bindings[16], (RelativeLayout) bindings[15],
        (RelativeLayout) bindings[7], (RelativeLayout) bindings[9], (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[11], (RelativeLayout) bindings[13], (SwitchButton) bindings[6],
        (TitleLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[14]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit suffices because there is no bound variable.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is matched, and the value is not kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags lets hasPendingBindings return false after this pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
