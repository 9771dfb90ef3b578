/*
 * Binds a UserInfo's name into the nickname edit field. setUser stores the user, sets bit 0x1 and
 * requests a rebind. The constructor's invalidateAll sets bit 0x2, so one pass runs even with no
 * user. executeBindings snapshots and clears the flags under the lock, then writes the name, or
 * null, into the field.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.UserInfo;

public class ActivityNickBindingImpl extends ActivityNickBinding {

  /**
   * Slots 0 and 1 are the root and the nickname field, reached by index. The ids here fill slots 2
   * to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 2);
    sViewsWithIds.put(R.id.clHead, 3);
    sViewsWithIds.put(R.id.imgDelete, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityNickBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 6 = the two indexed views plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is btnConfirm, 1 is the edit field, 4 is imgDelete and 2 is titleTl. Slot 3 (clHead)
    // is mapped but stored in no field.
    super(bindingComponent, root, (Button) bindings[5], (EditText) bindings[1], (ImageView) bindings[4],
        (TitleLayout) bindings[2]);
    // The binding tag is no longer needed once the view is held in a field.
    this.nickEdit.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with just the full-refresh bit.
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
    // 34 is the binding id of the user variable
    if (34 == variableId) {
      // A value that is not a UserInfo makes this cast throw ClassCastException.
      setUser((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUser(@Nullable UserInfo User) {
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 34 matches the id checked in setVariable.
    notifyPropertyChanged(34);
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
      // Reads and clears the flags together, so bits set by a concurrent setUser trigger a fresh
      // pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userName = null;
    UserInfo user = mUser;

    // For example, flags of 0x2 from the constructor give 0x2 & 0x3 = 2, so the field is written
    // even though mUser is still null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (user != null) {
                // read user.name
                userName = user.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This overwrites whatever the user has typed with the bound name each time the
            // binding runs.
            TextViewBindingAdapter.setText(this.nickEdit, userName);
        }
    }
}
