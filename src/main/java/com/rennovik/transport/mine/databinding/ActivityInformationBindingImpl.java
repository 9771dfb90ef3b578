/*
 * Binds a UserInfo to the information screen. setUser stores the user, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the avatar into the image and the name into
 * the text view. Bit 0x2 is set by invalidateAll, so the constructor forces one pass even before
 * any user is set, and in that pass both views receive null. Dirty flags are read and cleared
 * under the object's lock, while the views are written outside it.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.UserInfo;

import unnamed.AppUtils2;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

  /**
   * Maps layout ids to slots in the bindings array. Slots 0, 1 and 2 hold the root, the avatar
   * image and the name text, which the constructor reads by index.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 3);
    sViewsWithIds.put(R.id.clHead, 4);
    sViewsWithIds.put(R.id.clNick, 5);
  }
  @NonNull
  public final TextView mboundView2;

  public long mDirtyFlags = -1L;

  public ActivityInformationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 6 is the slot count: the three indexed views plus the three ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: 4 is clHead, 5 is clNick and 3 is titleTl, while 1 is the avatar
    // image.
    super(bindingComponent, root, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5],
        (ImageView) bindings[1], (TitleLayout) bindings[3]);
    // Clears the tags used during mapping, since the views are now held in fields.
    this.avatarImage.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, including the initial -1, with the full-refresh bit alone.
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
      // The snapshot and the clear happen in one locked step. A setUser that arrives during the
      // pass then sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userName = null;
    String userAvatar = null;
    UserInfo user = mUser;

    // 0x3 covers both the user bit and the full-refresh bit. For example, flags of 0x1 after
    // setUser give 0x1 & 0x3 = 1, so the views update.
    if ((dirtyFlags & 0x3L) != 0) {



            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.avatar
                userAvatar = user.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null user, userAvatar and userName stay null, and those nulls are still
            // written to both views.
            AppUtils2.setAvatar(this.avatarImage, userAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
}
