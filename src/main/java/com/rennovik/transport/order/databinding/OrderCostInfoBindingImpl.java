/*
 * Binds an OrderDetail and a special flag onto the cost section views. Setters store the value,
 * set a dirty bit (1 for specialFlag, 2 for orderDetail, 4 for invalidateAll) and request a
 * rebind. executeBindings later takes the bits under the lock and uses them to choose which views
 * to refresh. Prices, invoice flag, order number and pay type depend only on the detail, while the
 * take-invoice action also depends on the flag.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.core.root.model.InvoiceInfo;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.R;
import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.internal.Intrinsics;

public class OrderCostInfoBindingImpl extends OrderCostInfoBinding {
    /**
     * Maps view ids that carry no binding expression to slots 8 to 17 of the array from
     * mapBindings; slots 0 to 7 are not listed here and are filled by mapBindings from the layout
     * itself.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView tvInvoiceFlag;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.clCostInfo, 8);
        sparseIntArray.put(R.id.tvOrderInfo, 9);
        sparseIntArray.put(R.id.tvType, 10);
        sparseIntArray.put(R.id.flPayType, 11);
        sparseIntArray.put(R.id.tvPayDetail, 12);
        sparseIntArray.put(R.id.tvBid, 13);
        sparseIntArray.put(R.id.tvInvoice, 14);
        sparseIntArray.put(R.id.clOrderSn, 15);
        sparseIntArray.put(R.id.tvOrder, 16);
        sparseIntArray.put(R.id.tvCopyOrderSn, 17);
    }

    public OrderCostInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private OrderCostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions must match the base constructor's parameter order; for example, slot 4 is
        // plusPrice and slot 1 is tvPayType, and a wrong index binds the wrong view or fails the
        // cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[15], (TextView) bindings[4], (TextView) bindings[17], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]);
        FlexboxLayout flPayType = (FlexboxLayout) bindings[11];
        AppCompatTextView tvBid = (AppCompatTextView) bindings[13];
        AppCompatTextView tvInvoice = (AppCompatTextView) bindings[14];
        AppCompatTextView tvOrder = (AppCompatTextView) bindings[16];
        AppCompatTextView tvOrderInfo = (AppCompatTextView) bindings[9];
        AppCompatTextView tvType = (AppCompatTextView) bindings[10];
        this.plusPrice.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvInvoiceFlag = (AppCompatTextView) bindings[5];
        this.tvInvoiceFlag.setTag(null);
        this.tvExtPrice.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvPaidPrice.setTag(null);
        this.tvPayType.setTag(null);
        this.tvTakeInvoice.setTag(null);
        setRootTag(root);
        // Sets bit 4 and schedules the first bind, so every view is filled once even before either
        // setter is called.
        invalidateAll();
    }

    @Override
    public final void setSpecialFlag(@Nullable Boolean bool) {
        this.specialFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 16 here, and 19 in setOrderDetail, are the ids setVariable routes to each setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setOrderDetail(@Nullable OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String plusPriceText;
        Integer invoiceFlag;
        String payName;
        String orderSn;
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.specialFlag;
        OrderDetail orderDetail = this.orderDetail;
        // The detail's invoice flag, pay name and order number are read only when bit 2 or 4 is
        // set and a detail exists; otherwise they stay null, and tvOrderSn and tvPayType receive
        // null below.
        if ((dirtyFlags & 7) == 0 || (dirtyFlags & 6) == 0 || orderDetail == null) {
            invoiceFlag = null;
            payName = null;
            orderSn = null;
        } else {
            invoiceFlag = orderDetail.getInvoiceFlag();
            payName = orderDetail.getPayName();
            orderSn = orderDetail.getOrderSn();
        }
        // Runs when the detail changed or everything was invalidated; a change to specialFlag
        // alone (flags == 1) skips these views.
        if ((dirtyFlags & 6) != 0) {
            TextView tvView = this.plusPrice;
            Intrinsics.checkNotNullParameter(tvView, "view");
            // Example: a plus price of "5" gives "含加价5元" and shows the view, while a null or empty
            // plus price hides it with visibility 8 (GONE) after its text is set.
            if (orderDetail != null) {
                StringBuilder plusPriceBuilder = new StringBuilder();
                plusPriceBuilder.append("含加价");
                plusPriceBuilder.append(orderDetail.getPlusPrice());
                plusPriceBuilder.append("元");
                plusPriceText = plusPriceBuilder.toString();
                tvView.setText(plusPriceText);
                String plusPrice = orderDetail.getPlusPrice();
                int isEmpty = 0;
                if (plusPrice == null || plusPrice.length() == 0) {
                    isEmpty = 1;
                }
                tvView.setVisibility(isEmpty == 0 ? 0 : 8);
            } else {
                tvView.setVisibility(8);
            }
            AppCompatTextView tvView2 = this.tvInvoiceFlag;
            Intrinsics.checkNotNullParameter(tvView2, "textView");
            // Invoice flag 0 maps to "否", 1 maps to "是", and null or any other value maps to an
            // empty string.
            tvView2.setText((invoiceFlag != null && invoiceFlag.intValue() == 0) ? "否" : (invoiceFlag != null && invoiceFlag.intValue() == 1) ? "是" : "");
            TextView tvView3 = this.tvExtPrice;
            Intrinsics.checkNotNullParameter(tvView3, "view");
            // With a null detail, this view's text is left as it was; a detail whose total is null
            // shows "0.00元".
            if (orderDetail != null) {
                String totalPrice = orderDetail.getTotalPrice();
                tvView3.setText((totalPrice == null ? "0.00" : totalPrice).concat("元"));
            }
            TextViewBindingAdapter.setText(this.tvOrderSn, orderSn);
            AppCompatTextView paidPriceView = this.tvPaidPrice;
            Intrinsics.checkNotNullParameter(paidPriceView, "view");
            StringBuilder paidBuilder = new StringBuilder();
            paidBuilder.append("已支付");
            String payPrice;
            // A null detail and a null pay price both fall back to "0", giving "已支付0元"; a pay
            // price of "12.5" gives "已支付12.5元".
            if (orderDetail == null || (payPrice = orderDetail.getPayPrice()) == null) {
                payPrice = "0";
            }
            paidBuilder.append(payPrice);
            paidBuilder.append('元');
            paidPriceView.setText(paidBuilder.toString());
            TextViewBindingAdapter.setText(this.tvPayType, payName);
        }
        // Runs on any bit, so a change to specialFlag alone refreshes only the take-invoice
        // action.
        if ((dirtyFlags & 7) != 0) {
            AppCompatTextView invoiceActionView = this.tvTakeInvoice;
            Intrinsics.checkNotNullParameter(invoiceActionView, "textView");
            // The action is considered only when order status is 400, pay status is 2 and the
            // invoice flag is 1; every other combination, including a null detail, falls through
            // to hiding it.
            boolean isFinished = orderDetail != null && orderDetail.getOrderStatus() == 400;
            if (isFinished && orderDetail.getPayStatus() == 2) {
                Integer orderInvoiceFlag = orderDetail.getInvoiceFlag();
                if (orderInvoiceFlag != null && orderInvoiceFlag.intValue() == 1) {
                    // Only Boolean.TRUE takes this branch, which shows the action for special line
                    // pay type 3; a null or false flag shows it for pay types 1 or 4 instead.
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        invoiceActionView.setVisibility(orderDetail.getSpecialLinePayType() == 3 ? 0 : 8);
                    } else {
                        boolean isSupportedPayType = orderDetail.getSpecialLinePayType() == 1 || orderDetail.getSpecialLinePayType() == 4;
                        invoiceActionView.setVisibility(isSupportedPayType ? 0 : 8);
                    }
                    // Without invoice info the label becomes "去开票"; the return skips the hide at
                    // the end, so visibility stays as chosen above.
                    if (orderDetail.getInvoiceInfo() == null) {
                        invoiceActionView.setText("去开票");
                        return;
                    }
                    InvoiceInfo invoiceInfo = orderDetail.getInvoiceInfo();
                    Integer drawStatus;
                    // A draw status of 1 switches the label to "修改发票"; any other status keeps the
                    // current text.
                    if (invoiceInfo != null && (drawStatus = invoiceInfo.getDrawStatus()) != null && drawStatus.intValue() == 1) {
                        invoiceActionView.setText("修改发票");
                    }
                    return;
                }
            }
            invoiceActionView.setVisibility(8);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 19 are the two variables this binding takes; any other id returns false to
        // report that the variable was not handled.
        if (16 == variableId) {
            setSpecialFlag((Boolean) variable);
            return true;
        } else if (19 != variableId) {
            return false;
        } else {
            setOrderDetail((OrderDetail) variable);
            return true;
        }
    }
}
