/*
 * Binds one message center list row to a MessageCenterTicket. Setting the ticket marks it dirty
 * and requests a rebind. executeBindings then copies the ticket's title, content, creation time
 * and drawable id into the row's views. Two dirty bits are used, 0x1 for a changed ticket and 0x2
 * for a full invalidation, and either one triggers the same full rebind.
 */
package com.rennovik.transport.message.databinding;

import com.rennovik.transport.message.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.transport.message.model.MessageCenterTicket;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only flRedDot is located by view id, landing in slot 5 of the six-slot array; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.flRedDot, 5);
  }

  public ItemMessageCenterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Layout tags are cleared on the root and on each view that receives ticket data, now that the
    // binding holds references to them.
    this.imageView.setTag(null);
    this.rootLayout.setTag(null);
    this.timeText.setTag(null);
    this.contentText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 so a full invalidation stays distinguishable from a ticket change; both
        // fall inside the 0x3 mask in executeBindings.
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
    // 33 is the same id that setTicket reports through notifyPropertyChanged; any other id is
    // rejected by returning false.
    if (33 == variableId) {
      setTicket((MessageCenterTicket) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setTicket(@Nullable MessageCenterTicket Ticket) {
    // The ticket is stored before the flag is raised under the lock, so a bind pass that takes the
    // flag also reads this ticket.
    this.mTicket = Ticket;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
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
      // The flags are taken and reset under the lock while the work runs outside it, so a
      // setTicket arriving mid-bind sets the flag again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ticketMTitle = null;
    java.lang.String ticketMContent = null;
    int ticketDrawableId = 0;
    java.lang.String ticketCreateTime = null;
    MessageCenterTicket ticket = mTicket;

    // The mask 0x3 covers both bits. After setTicket the flags are 0x1 and after invalidateAll
    // they are 0x2, so either gives a non-zero result; the initial all-ones value passes too.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null ticket the defaults remain, so null texts and drawable id 0 are pushed to the
      // views.
      if (ticket != null) {
        // read ticket.MTitle
        ticketMTitle = ticket.getMTitle();
        // read ticket.MContent
        ticketMContent = ticket.getMContent();
        // read ticket.drawableId
        ticketDrawableId = ticket.getDrawableId();
        // read ticket.createTime
        ticketCreateTime = ticket.getCreateTime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      AppCompatImageView imageView = this.imageView;
      // checkNotNullParameter throws NullPointerException if the imageView field is null, before
      // any view is updated.
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      imageView.setImageResource(ticketDrawableId);
      TextViewBindingAdapter.setText(this.timeText, ticketCreateTime);
      TextViewBindingAdapter.setText(this.contentText, ticketMContent);
      TextViewBindingAdapter.setText(this.titleText, ticketMTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
