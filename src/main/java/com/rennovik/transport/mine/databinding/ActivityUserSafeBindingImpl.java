/*
 * Binds a String into the user-safety screen's value text. setValue stores the string, sets bit
 * 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2, so one pass runs at
 * creation even before any value is set. executeBindings snapshots and clears the flags under the
 * lock, then writes mValue, which may be null, into valueText.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;

public class ActivityUserSafeBindingImpl extends ActivityUserSafeBinding {

  /**
   * Slots 0 and 1 are the root and valueText, read by index. These ids fill slots 2 to 9.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 2);
    sViewsWithIds.put(R.id.rlPhone, 3);
    sViewsWithIds.put(R.id.tvPhoneTitle, 4);
    sViewsWithIds.put(R.id.rlPassword, 5);
    sViewsWithIds.put(R.id.tvPasswordTitle, 6);
    sViewsWithIds.put(R.id.tvPassword, 7);
    sViewsWithIds.put(R.id.rlDelete, 8);
    sViewsWithIds.put(R.id.tvDeleteUserTitle, 9);
  }

  public long mDirtyFlags = -1L;

  public ActivityUserSafeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 10 = the two indexed views plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityUserSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is rlDelete, 5 is rlPassword, 3 is rlPhone, 2 is titleTl and 1 is the value text. Slots 4,
    // 6, 7 and 9 are mapped but stored in no field.
    super(bindingComponent, root, (RelativeLayout) bindings[8], (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[3], (TitleLayout) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with only the full-refresh bit.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 27 is the binding id of the value variable
    if (27 == variableId) {
      // Any non-String value makes this cast throw ClassCastException. A null value is passed
      // through and clears the text.
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 27 matches the id handled in setVariable.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setValue arriving mid-pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String value = mValue;

    // 0x3 covers both the value bit and the full-refresh bit. For example, 0x1 after setValue
    // gives 0x1 & 0x3 = 1, so the text updates.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
}
