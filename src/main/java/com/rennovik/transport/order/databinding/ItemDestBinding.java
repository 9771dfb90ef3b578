/*
 * Exposes the item_dest layout's action text view and three bindable inputs: an operation type, a
 * modifiable flag and a DestBean. Each input has a getter here and an abstract setter, which the
 * implementation uses to mark its part of the view for rebinding. Callers set these values, and
 * the layout refreshes from them on the next binding pass.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.model.DestBean;

public abstract class ItemDestBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final TextView actionText;
    /**
     * All three inputs may be null; the implementation treats a null operation type as 0 and a
     * null modifiable flag as not modifiable.
     */
    @Bindable
    public Integer mOperationType;
    @Bindable
    public Boolean mModifiable;
    @Bindable
    public DestBean mDest;

    public ItemDestBinding(Object _bindingComponent, View _root, TextView actionText) {
        super(_bindingComponent, _root, 0);
        this.actionText = actionText;
    }

    public abstract void setOperationType(@Nullable Integer operationType);

    public abstract void setModifiable(@Nullable Boolean modifiable);

    public abstract void setDest(@Nullable DestBean dest);

  @NonNull
  public static ItemDestBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.item_dest, root, attachToRoot);
  }

  @androidx.annotation.Nullable
  public Integer getOperationType() {
    return mOperationType;
  }

  @androidx.annotation.Nullable
  public Boolean getModifiable() {
    return mModifiable;
  }

  @androidx.annotation.Nullable
  public DestBean getDest() {
    return mDest;
  }
}
