/*
 * Concrete binding for fragment_message_main, which has no variables. mapBindings fills a
 * four-slot array with the root in slot 0 and the three id-listed views in slots 1 to 3. The
 * constructor assigns them to the superclass fields, clears the root's layout tag and requests an
 * initial bind. executeBindings then only clears the dirty flag.
 */
package com.rennovik.transport.message.databinding;

import com.rennovik.transport.message.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
public class FragmentMessageMainBindingImpl extends FragmentMessageMainBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers decide the casts in the private constructor: titleLayout goes to slot 1,
    // rvMessage to slot 2 and tvKefu to slot 3.
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.rvMessage, 2);
    sViewsWithIds.put(R.id.tvKefu, 3);
  }

  public FragmentMessageMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentMessageMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TitleLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // rootLayout is slot 0, the root view, so this clears the layout tag the mapper has already
    // checked.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; it stays set until executeBindings runs.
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
      // Nothing to bind, so clearing the flags under the lock completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
