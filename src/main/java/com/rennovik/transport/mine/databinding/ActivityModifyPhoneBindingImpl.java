/*
 * Wires the views of the modify-phone layout into the ActivityModifyPhoneBinding fields and binds
 * no data variables. The constructor maps the root plus twelve id-addressed views into a 13-slot
 * array, hands the chosen slots to the superclass, then requests one rebind. executeBindings only
 * clears the dirty flags, because nothing is bound to data.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding  {

  /**
   * Slot 0 is the root. Every other view is found by its id and stored at the slot given here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 1);
    sViewsWithIds.put(R.id.llVerify, 2);
    sViewsWithIds.put(R.id.tvNumber1, 3);
    sViewsWithIds.put(R.id.tvOriginalNumber, 4);
    sViewsWithIds.put(R.id.divder1, 5);
    sViewsWithIds.put(R.id.tvNumber2, 6);
    sViewsWithIds.put(R.id.tvNewNumber, 7);
    sViewsWithIds.put(R.id.tvOriginal, 8);
    sViewsWithIds.put(R.id.etPhone, 9);
    sViewsWithIds.put(R.id.etVerify, 10);
    sViewsWithIds.put(R.id.tvVerify, 11);
    sViewsWithIds.put(R.id.btnNext, 12);
  }

  public long mDirtyFlags = -1L;

  public ActivityModifyPhoneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 13 = the root slot plus the twelve ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot, not in slot order. 12 is btnNext, 5 is divder1, 9 and 10 are
    // the two edit texts, 1 is titleTl, and 7, 6, 8 and 11 are the text views. Slots 2, 3 and 4
    // are mapped but not stored in any field.
    super(bindingComponent, root, (Button) bindings[12], (View) bindings[5], (EditText) bindings[9],
        (EditText) bindings[10], (TitleLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[8], (TextView) bindings[11]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout binds no variable.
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
    // No variable id is matched here, and the passed value is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags makes hasPendingBindings report false once this pass has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
