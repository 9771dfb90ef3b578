/*
 * Holds the views of an order's payment screen. There are separate paid and unpaid sections, each
 * with an amount and a RecyclerView, plus a tip line, a total and two bottom buttons. Three
 * bindable values feed the layout: a tip string, a PaymentBean and an order-amount string, each
 * set through its abstract setter. inflate() builds the binding with no parent.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.order.R;
import com.rennovik.transport.order.model.PaymentBean;

/**
 * Binding of the payments of an order (layout activity_payment_detail): the amount still to pay,
 * the paid and unpaid bills, and the two bottom buttons.
 */
public abstract class ActivityPaymentDetailBinding extends ViewDataBinding {
  @NonNull public final LinearLayout bottomLayout;
  @NonNull public final TextView btnLeft;
  @NonNull public final TextView btnRight;
  /**
   * Container for the paid-bills section.
   */
  @NonNull public final ConstraintLayout clHavePid;
  /**
   * Container for the unpaid-bills section.
   */
  @NonNull public final ConstraintLayout clNotPid;
  @NonNull public final ConstraintLayout clayout1;
  @NonNull public final TextView tvHavePidAmount;
  @NonNull public final TextView tvNotPidAmount;
  /**
   * List of paid bills; its adapter and layout manager come from the caller.
   */
  @NonNull public final RecyclerView recyclerHavePid;
  /**
   * List of unpaid bills.
   */
  @NonNull public final RecyclerView recyclerNotPid;
  @NonNull public final TextView tvNeedPayTips;
  @NonNull public final TextView text2;
  /**
   * Total of the unpaid bills, separate from the per-section amount in tvNotPidAmount.
   */
  @NonNull public final TextView tvNotPidTotalAmount;
  @NonNull public final TitleLayout titleLayout;
  @NonNull public final TextView tvTipText;

  /**
   * Tip text the layout binds; getTipText returns it and it is null until set.
   */
  @Bindable protected String mTipText;
  /**
   * Payment data bound to the layout; getPaymentBean returns it.
   */
  @Bindable protected PaymentBean mPaymentBean;
  /**
   * Order amount kept as a String, so any number formatting is done by the caller.
   */
  @Bindable protected String mOrderAmount;

  protected ActivityPaymentDetailBinding(Object _bindingComponent, View _root, LinearLayout bottomLayout,
      TextView btnLeft, TextView btnRight, ConstraintLayout clHavePid, ConstraintLayout clNotPid,
      ConstraintLayout clayout1, TextView tvHavePidAmount, TextView tvNotPidAmount, RecyclerView recyclerHavePid,
      RecyclerView recyclerNotPid, TextView tvNeedPayTips, TextView text2, TextView tvNotPidTotalAmount,
      TitleLayout titleLayout, TextView tvTipText) {
    // The 0 is ViewDataBinding's localFieldCount; none of the three variables is observed as a
    // field.
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clHavePid = clHavePid;
    this.clNotPid = clNotPid;
    this.clayout1 = clayout1;
    this.tvHavePidAmount = tvHavePidAmount;
    this.tvNotPidAmount = tvNotPidAmount;
    this.recyclerHavePid = recyclerHavePid;
    this.recyclerNotPid = recyclerNotPid;
    this.tvNeedPayTips = tvNeedPayTips;
    this.text2 = text2;
    this.tvNotPidTotalAmount = tvNotPidTotalAmount;
    this.titleLayout = titleLayout;
    this.tvTipText = tvTipText;
  }

  /**
   * Abstract: the subclass stores the text in mTipText and rebinds.
   */
  public abstract void setTipText(@Nullable String tipText);

  @Nullable
  public String getTipText() {
    return mTipText;
  }

  /**
   * Abstract: the subclass stores the bean in mPaymentBean.
   */
  public abstract void setPaymentBean(@Nullable PaymentBean paymentBean);

  @Nullable
  public PaymentBean getPaymentBean() {
    return mPaymentBean;
  }

  /**
   * Abstract: the subclass stores the value in mOrderAmount.
   */
  public abstract void setOrderAmount(@Nullable String orderAmount);

  @Nullable
  public String getOrderAmount() {
    return mOrderAmount;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false; the caller must attach the root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_payment_detail, null, false);
  }
}
