/*
 * Declares the data-binding class of one order-list row: final references to the row's views, plus
 * three bindable variables (ticket, tab, mode). The variables are set through abstract setters
 * that a concrete subclass provides. inflate leaves the choice of that subclass, and the wiring of
 * its views, to DataBindingUtil, which matches it to layout item_order.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.OrderTicket;

/**
 * Binding of one row of the order list (layout item_order): the ticket, the status page (tab) and
 * the list mode (1 for received orders).
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clRoot;
  @NonNull public final RecyclerView rvDest;
  @NonNull public final TextView tvPlusPrice;
  @NonNull public final TextView tvTabTip;
  @NonNull public final TextView tvCarType;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvOrderType;
  @NonNull public final TextView tvPayType;
  @NonNull public final TextView tvCity;
  @NonNull public final TextView tvShare;
  @NonNull public final TextView tvStartAddress;
  @NonNull public final TextView tvStartLabel;
  @NonNull public final TextView tvToPay;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvTime;
  @NonNull public final View viewAll;
  /** The "one more order" button: it carries only an id, no binding expression. */
  @NonNull public final TextView tvAgain;

  /**
   * These start null, and the setters accept null too, so the row can be bound while the ticket,
   * tab or mode is still unset.
   */
  @Bindable protected OrderTicket mOrderTicket;
  @Bindable protected Integer mTab;
  @Bindable protected Integer mMode;

  protected ItemOrderBinding(Object _bindingComponent, View _root, ConstraintLayout clRoot,
      RecyclerView rvDest, TextView tvPlusPrice, TextView tvTabTip, TextView tvCarType,
      TextView tvStatus, TextView tvOrderType, TextView tvPayType, TextView tvCity, TextView tvShare,
      TextView tvStartAddress, TextView tvStartLabel, TextView tvToPay, TextView tvPrice,
      TextView tvTime, View viewAll) {
    // The final argument 0 reserves no slots for observed variables, so no property listener is
    // registered on the ticket through this binding.
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.rvDest = rvDest;
    this.tvPlusPrice = tvPlusPrice;
    this.tvTabTip = tvTabTip;
    this.tvCarType = tvCarType;
    this.tvStatus = tvStatus;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvCity = tvCity;
    this.tvShare = tvShare;
    this.tvStartAddress = tvStartAddress;
    this.tvStartLabel = tvStartLabel;
    this.tvToPay = tvToPay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewAll = viewAll;
    // tvAgain is not a constructor argument, so it is found by id in the row's tree after the
    // other views are assigned; findViewById also checks the root view itself.
    this.tvAgain = _root.findViewById(R.id.tvAgain);
  }

  public abstract void setOrderTicket(@Nullable OrderTicket orderTicket);

  public abstract void setTab(@Nullable Integer tab);

  public abstract void setMode(@Nullable Integer mode);

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates item_order and returns the binding class registered for it; with
    // attachToRoot true the row is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot);
  }
}
