/*
 * Abstract data binding for the order cost section. It exposes the layout's price, pay type,
 * invoice and order number views as final fields. It also declares two bindable inputs, an
 * OrderDetail and a special flag, whose setters the subclass implements to mark bindings dirty and
 * request a rebind.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.root.model.OrderDetail;

public abstract class OrderCostInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCostInfo;
    @NonNull
    public final ConstraintLayout clOrderSn;
    @NonNull
    public final TextView plusPrice;
    @NonNull
    public final TextView tvCopyOrderSn;
    @NonNull
    public final AppCompatTextView tvExtPrice;
    /**
     * Nullable input read during binding; in the subclass only Boolean.TRUE selects the special
     * pay-type rule, and null behaves like false.
     */
    @Bindable
    public Boolean specialFlag;
    @NonNull
    public final AppCompatTextView tvOrderSn;
    @NonNull
    public final AppCompatTextView tvPaidPrice;
    @NonNull
    public final AppCompatTextView tvPayDetail;
    @NonNull
    public final AppCompatTextView tvPayType;
    @NonNull
    public final AppCompatTextView tvTakeInvoice;
    /**
     * Source of every value shown in the section; when it is null, most views are hidden or filled
     * with defaults.
     */
    @Bindable
    public OrderDetail orderDetail;

    public OrderCostInfoBinding(Object _bindingComponent, View _root, ConstraintLayout clCostInfo, ConstraintLayout clOrderSn, TextView plusPrice, TextView tvCopyOrderSn, AppCompatTextView tvExtPrice, AppCompatTextView tvOrderSn, AppCompatTextView tvPaidPrice, AppCompatTextView tvPayDetail, AppCompatTextView tvPayType, AppCompatTextView tvTakeInvoice) {
        // Zero local fields, so no observable inside OrderDetail triggers a rebind; only the
        // setters do.
        super(_bindingComponent, _root, 0);
        this.clCostInfo = clCostInfo;
        this.clOrderSn = clOrderSn;
        this.plusPrice = plusPrice;
        this.tvCopyOrderSn = tvCopyOrderSn;
        this.tvExtPrice = tvExtPrice;
        this.tvOrderSn = tvOrderSn;
        this.tvPaidPrice = tvPaidPrice;
        this.tvPayDetail = tvPayDetail;
        this.tvPayType = tvPayType;
        this.tvTakeInvoice = tvTakeInvoice;
    }

    public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

    public abstract void setSpecialFlag(@Nullable Boolean specialFlag);
}
