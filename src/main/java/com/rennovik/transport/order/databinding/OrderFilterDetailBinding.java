/*
 * Declares the data-binding class of the order filter panel. It holds views for the start and end
 * dates, driver or phone, plate number and address, the invoicing and not-invoicing checks, and
 * the query and reset buttons. A filter ticket is its one bindable variable. Unlike the other
 * data-binding classes here, its constructor and ticket field are public, and the superclass keeps
 * one observed slot for the ticket.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennovik.core.ui.widget.ClearEditText;
import com.rennovik.transport.order.model.OrderFilterTicket;

/**
 * Base binding for the filter detail panel (order_filter_detail): the date range, driver, plate
 * and address inputs, the invoicing checks and the query and reset buttons, bound to a ticket.
 */
public abstract class OrderFilterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;
  @NonNull
  public final View divider4;
  @NonNull
  public final ClearEditText etAddress;
  @NonNull
  public final ClearEditText etCarNo;
  @NonNull
  public final ClearEditText etDriverOrTel;
  @NonNull
  public final ClearEditText etEndTime;
  @NonNull
  public final ClearEditText etStartTime;
  @NonNull
  public final AppCompatCheckedTextView ctvInvoicing;
  @NonNull
  public final AppCompatCheckedTextView ctvNotInvoicing;
  @NonNull
  public final TextView tvReset;
  @NonNull
  public final View viewEndTime;
  @NonNull
  public final View viewStartTime;

  /**
   * Public, so callers can read the current ticket straight from the field; it starts null.
   */
  @Bindable
  public OrderFilterTicket mTicket;

  /**
   * Each view of the panel arrives as an argument and is kept in a final field, so a binding never
   * swaps its views.
   */
  public OrderFilterDetailBinding(Object _bindingComponent, View _root, Button btnQuery,
      View divider1, View divider2, View divider3, View divider4, ClearEditText etAddress,
      ClearEditText etCarNo, ClearEditText etDriverOrTel, ClearEditText etEndTime,
      ClearEditText etStartTime, AppCompatCheckedTextView ctvInvoicing,
      AppCompatCheckedTextView ctvNotInvoicing, TextView tvReset, View viewEndTime,
      View viewStartTime) {
    // The ticket is the one observed local field (slot 0).
    super(_bindingComponent, _root, 1);
    this.btnQuery = btnQuery;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etAddress = etAddress;
    this.etCarNo = etCarNo;
    this.etDriverOrTel = etDriverOrTel;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.ctvInvoicing = ctvInvoicing;
    this.ctvNotInvoicing = ctvNotInvoicing;
    this.tvReset = tvReset;
    this.viewEndTime = viewEndTime;
    this.viewStartTime = viewStartTime;
  }

  /**
   * Takes null as well; the concrete binding class supplies the body.
   */
  public abstract void setTicket(@Nullable OrderFilterTicket ticket);
}
