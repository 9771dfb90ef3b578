/*
 * Binds one order row to an OrderTicket, a tab and a mode. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under a lock and
 * refreshes only the view groups those bits select. Bit 0x1 is the ticket, 0x2 the tab and 0x4 the
 * mode, while 0x8 is set by invalidateAll to force every group. Ticket changes redraw the
 * destination list, labels, address, price and time. Ticket or mode drives the two price views,
 * ticket or tab drives the tab tip and status text, and any of the three drives the pay button.
 */
package com.rennovik.transport.order.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.transport.order.R;
import com.rennovik.transport.order.adapter.DestListAdapter;
import com.rennovik.transport.order.model.DestBean;

import java.util.Calendar;
import java.util.Objects;

import unnamed.DateFormatUtil;
import unnamed.MapTimeUtils;
import unnamed.PayMethod;
import unnamed.ServiceTagUtil;
import unnamed.StringUtil;
import unnamed.ViewUtilsKt;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are registered here under slots 14 to 17 of the
        // bindings array, so mapBindings can place them next to the tagged views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 14);
        sViewsWithIds.put(R.id.layerDest, 15);
        sViewsWithIds.put(R.id.viewAll, 16);
        sViewsWithIds.put(R.id.tvShare, 17);
    }

    public ItemOrderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The bindings array has 18 slots: the tagged views at 0 to 13 plus the four registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order the base class constructor
        // expects; for example, rvDest comes from slot 8 and tvShare from slot 17.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // The layout tags that mapBindings used to find these views are cleared so they are not
        // read as binding tags again.
        this.clRoot.setTag(null);
        this.rvDest.setTag(null);
        this.tvPlusPrice.setTag(null);
        this.tvTabTip.setTag(null);
        this.tvCarType.setTag(null);
        this.tvStatus.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvPayType.setTag(null);
        this.tvCity.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartLabel.setTag(null);
        this.tvToPay.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        
        setRootTag(root);
        // Forces a full first bind, so the row is drawn even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside the three variable bits but inside every mask used in
                // executeBindings (0x9, 0xb, 0xd, 0xf), so every block runs on the next pass; the
                // value is assigned, not ORed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 22, 21 and 20 match the ids passed to notifyPropertyChanged in the setters;
        // any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (22 == variableId) {
            setOrderTicket((com.rennovik.transport.order.model.OrderTicket) variable);
        }
        else if (21 == variableId) {
            setTab((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrderTicket(@Nullable com.rennovik.transport.order.model.OrderTicket OrderTicket) {
        // The value is stored before its bit is set, and bits from several setters accumulate
        // until the next executeBindings reads them all at once.
        this.mOrderTicket = OrderTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setTab(@Nullable java.lang.Integer Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setMode(@Nullable java.lang.Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the three setters can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during the
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennovik.transport.order.model.OrderTicket orderTicket = mOrderTicket;
        java.lang.String orderTicketOrderTotalPrice = null;
        PayMethod orderTicketPayType = null;
        int orderTicketPayTypeCode = 0;
        java.lang.String orderTicketPayTypeLabel = null;
        java.lang.Integer orderTicketOrderType = null;
        java.lang.Integer tab = mTab;
        java.lang.Integer mode = mMode;
        java.lang.String orderTicketCarTypeLabel = null;
        java.util.List<com.rennovik.transport.order.model.DestBean> orderTicketDestList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Ticket fields are read only on a ticket change or a full rebind; with a null ticket
            // they stay null and the views below fall back to their defaults.
            if ((dirtyFlags & 0x9L) != 0 && orderTicket != null) {
                orderTicketDestList = orderTicket.getDestList();
                orderTicketOrderType = orderTicket.getOrderType();
                orderTicketOrderTotalPrice = orderTicket.getOrderTotalPrice();
                orderTicketCarTypeLabel = orderTicket.getCarTypeLabel();
            }
            // Mask 0xd covers ticket, mode and full rebind. The pay type code stays 0 when there
            // is no pay type, and the label is read only under 0x9 because only the ticket block
            // uses it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (orderTicket != null) {
                    orderTicketPayType = orderTicket.getPayType();
                }
                if (orderTicketPayType != null) {
                    orderTicketPayTypeCode = orderTicketPayType.getCode();
                    if ((dirtyFlags & 0x9L) != 0) {
                        orderTicketPayTypeLabel = orderTicketPayType.getLabel();
                    }
                }
            }
            if ((dirtyFlags & 0xbL) != 0 && orderTicket != null) {
                orderTicket.getNeedPayFlag();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // destination list
            RecyclerView recyclerView = this.rvDest;
            java.lang.Integer adapterOrderType = orderTicket != null ? orderTicket.getOrderType() : null;
            java.lang.Integer destUpdateFlag = orderTicket != null ? orderTicket.getDestUpdateFlag() : null;
            Boolean destUpdated = destUpdateFlag != null && destUpdateFlag.intValue() == 1;
            // A new adapter is built on each ticket change. destUpdated is true only when
            // destUpdateFlag equals 1, so a null flag gives false.
            ListAdapter<DestBean, DestListAdapter.DestHolder> destAdapter = new DestListAdapter(adapterOrderType, destUpdated);
            recyclerView.setAdapter(destAdapter);
            Context context = recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A null ticket submits a null list to the adapter.
            destAdapter.submitList(orderTicketDestList);

            TextView carTypeView = this.tvCarType;
            // The car type view is hidden when the label is null or empty.
            if (orderTicketCarTypeLabel != null && orderTicketCarTypeLabel.length() > 0) {
                carTypeView.setText(orderTicketCarTypeLabel);
                carTypeView.setVisibility(View.VISIBLE);
            } else {
                carTypeView.setVisibility(View.GONE);
            }

            TextView orderTypeView = this.tvOrderType;
            // Order types 1 to 6 each get a fixed label; null or any other value falls back to the
            // same label as type 1.
            if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 1) {
                orderTypeView.setText("\u62c9\u8d27");
            } else if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 2) {
                orderTypeView.setText("\u642c\u5bb6");
            } else if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 3) {
                orderTypeView.setText("\u5927\u8d27");
            } else if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 4) {
                orderTypeView.setText("\u51b7\u94fe");
            } else if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 5) {
                orderTypeView.setText("\u62fc\u5355");
            } else if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 6) {
                orderTypeView.setText("\u4e13\u7ebf\u5171\u914d");
            } else {
                orderTypeView.setText("\u62c9\u8d27");
            }

            TextViewBindingAdapter.setText(this.tvPayType, orderTicketPayTypeLabel);

            // start and end city, only for order type 6
            TextView cityView = this.tvCity;
            java.lang.Integer cityOrderType = orderTicket != null ? orderTicket.getOrderType() : null;
            // The city line is shown only for order type 6; a null start city sets null text while
            // the view stays visible.
            if (cityOrderType != null && cityOrderType.intValue() == 6) {
                cityView.setVisibility(View.VISIBLE);
                String startCityName = orderTicket.getStartCityName();
                cityView.setText(startCityName != null
                        ? StringUtil.joinWith(startCityName, orderTicket.getEndCityName(), "-", 4) : null);
            } else {
                cityView.setVisibility(View.GONE);
            }

            // start address: "area | detail (road)"
            TextView addressView = this.tvStartAddress;
            // The text is reset first because the non-type-6 branch appends; without the reset, a
            // reused row would keep its previous address.
            addressView.setText("");
            String areaText = StringUtil.appendWrapped("", orderTicket != null ? orderTicket.getAreaName() : null, "", " | ");
            String startAddressDetail = orderTicket != null ? orderTicket.getStartAddressDetail() : null;
            String address = StringUtil.appendWrapped(StringUtil.joinWith(areaText, startAddressDetail, null, 6),
                    orderTicket != null ? orderTicket.getRoadName() : null, "(", ")");
            java.lang.Integer addressOrderType = orderTicket != null ? orderTicket.getOrderType() : null;
            if (addressOrderType != null && addressOrderType.intValue() == 6) {
                // For order type 6 the address is shown with a leading tag built from the origin
                // service instead of plain text.
                ServiceTagUtil.setTaggedText(addressView, ServiceTagUtil.createTag(orderTicket.getOriginService()), address);
            } else {
                addressView.append(address);
            }

            TextView startLabelView = this.tvStartLabel;
            // The start label has one text for order type 6 and another for every other type.
            if (orderTicketOrderType != null && orderTicketOrderType.intValue() == 6) {
                startLabelView.setText("\u53d1");
            } else {
                startLabelView.setText("\u88c5");
            }

            // total price with a smaller unit character
            TextView priceView = this.tvPrice;
            // A null or empty total price shows a fixed zero amount with the unit character.
            if (orderTicketOrderTotalPrice == null || orderTicketOrderTotalPrice.length() == 0) {
                priceView.setText("0.00\u5143");
            } else {
                SpannableString priceText = new SpannableString(orderTicketOrderTotalPrice + "\u5143");
                Context priceContext = priceView.getContext();
                int unitSize = ViewUtilsKt.dpToPx(priceContext, 14.0F);
                // The span covers only the last character, the appended unit, at 14dp converted to
                // pixels; 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, "128.50" plus the unit has
                // length 7, so the span runs from 6 to 7.
                priceText.setSpan(new AbsoluteSizeSpan(unitSize), priceText.length() - 1, priceText.length(), 33);
                priceView.setText(priceText);
            }

            TextView timeView = this.tvTime;
            if (orderTicket != null) {
                java.lang.Integer timeOrderType = orderTicket.getOrderType();
                CharSequence timeText;
                // Type 5 shows a range built from the start and end times, and type 6 shows a
                // prefix, a day offset from the current time and the time slot. Every other type
                // formats the use-car time. Null time strings are replaced by "" before parsing
                // with the given pattern.
                if (timeOrderType != null && timeOrderType.intValue() == 5) {
                    String orderStartTime = orderTicket.getOrderStartTime();
                    Long startTime = DateFormatUtil.parseToMillis(orderStartTime == null ? "" : orderStartTime, "yyyy-MM-dd HH:mm:ss");
                    String orderEndTime = orderTicket.getOrderEndTime();
                    timeText = MapTimeUtils.formatLoadingTimeRange(startTime,
                            DateFormatUtil.parseToMillis(orderEndTime != null ? orderEndTime : "", "yyyy-MM-dd HH:mm:ss"));
                } else if (timeOrderType != null && timeOrderType.intValue() == 6) {
                    String deliveryTime = orderTicket.getDeliveryTime();
                    Long deliveryMillis = DateFormatUtil.parseToMillis(deliveryTime != null ? deliveryTime : "", "yyyy-MM-dd HH:mm:ss");
                    timeText = new StringBuilder("\u4ea4\u8d27\u65f6\u95f4\uff1a ")
                            .append((Object) MapTimeUtils.formatDayOffset(deliveryMillis != null ? deliveryMillis.longValue() : 0L,
                                    Calendar.getInstance().getTimeInMillis(), false))
                            .append(' ').append(orderTicket.getDeliveryTimeSlot()).toString();
                } else {
                    String useCarTime = orderTicket.getUseCarTime();
                    timeText = MapTimeUtils.formatLoadingTime(
                            DateFormatUtil.parseToMillis(useCarTime != null ? useCarTime : "", "yyyy-MM-dd HH:mm:ss"));
                }
                timeView.setText(timeText);
            }
        }
        // Runs on ticket, mode or full changes.
        if ((dirtyFlags & 0xdL) != 0) {
            TextView plusPriceView = this.tvPlusPrice;
            if (orderTicket != null) {
                String plusPrice = orderTicket.getPlusPrice();
                // An empty plus price hides the view. Otherwise it is shown when mode is not 1, or
                // when the pay type is ReceiverPayOnArrival. For example, mode 1 with any other
                // pay type hides it.
                if (plusPrice == null || plusPrice.length() == 0) {
                    plusPriceView.setVisibility(View.GONE);
                } else if (mode == null || mode.intValue() != 1
                        || orderTicket.getPayType() == PayMethod.ReceiverPayOnArrival) {
                    plusPriceView.setVisibility(View.VISIBLE);
                    plusPriceView.setText("\u542b\u52a0\u4ef7" + orderTicket.getPlusPrice() + "\u5143");
                } else {
                    plusPriceView.setVisibility(View.GONE);
                }
            }
            View priceView = this.tvPrice;
            // The total price is visible unless mode is 1 and the pay type code is not 3; a
            // missing pay type gives code 0, so mode 1 without a pay type hides it.
            priceView.setVisibility(mode == null || mode.intValue() != 1 || orderTicketPayTypeCode == 3
                    ? View.VISIBLE : View.GONE);
        }
        // Runs on ticket, tab or full changes; a null tab leaves the tab tip visibility unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
            View tabTipView = this.tvTabTip;
            if (tab != null) {
                if (tab.intValue() == 0) {
                    tabTipView.setVisibility(View.GONE);
                } else {
                    tabTipView.setVisibility(View.VISIBLE);
                }
            }
            // status text depends on the selected tab: 0 order, 1 payment, 2 refund
            TextView statusView = this.tvStatus;
            if (orderTicket != null) {
                java.lang.Integer acceptance = orderTicket.getAcceptance();
                java.lang.Integer orderStatus;
                // Acceptance 1 with order status 200 takes precedence over every tab, giving a
                // fixed status text.
                if (acceptance != null && acceptance.intValue() == 1
                        && (orderStatus = orderTicket.getOrderStatus()) != null && orderStatus.intValue() == 200) {
                    statusView.setText("\u5df2\u53d7\u7406");
                } else if (tab != null && tab.intValue() == 0) {
                    statusView.setText(orderTicket.getOrderStatusLabel());
                } else if (tab != null && tab.intValue() == 1) {
                    // On the payment tab, pay status 1 gives orange text and 2 gray; any other
                    // status keeps the previous color.
                    statusView.setText(orderTicket.getPayStatusName());
                    java.lang.Integer payStatus = orderTicket.getPayStatus();
                    if (payStatus != null && payStatus.intValue() == 1) {
                        statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), R.color.orange_EE5845));
                    } else if (payStatus != null && payStatus.intValue() == 2) {
                        statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), R.color.gray_666666));
                    }
                } else if (tab != null && tab.intValue() == 2) {
                    String refundStatus = orderTicket.getRefundStatus();
                    // Refund status is compared as a string; only "200" and "300" update the view,
                    // and any other value leaves its text and color as they were.
                    if (Objects.equals(refundStatus, "200")) {
                        statusView.setText(orderTicket.getRefundStatusName());
                        statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), R.color.orange_EE5845));
                    } else if (Objects.equals(refundStatus, "300")) {
                        statusView.setText(orderTicket.getRefundStatusName());
                        statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), R.color.gray_666666));
                    }
                }
            }
        }
        // Runs on every change. On tab 2 the pay button is always hidden.
        if ((dirtyFlags & 0xfL) != 0) {
            View toPayView = this.tvToPay;
            if (tab != null && tab.intValue() == 2) {
                toPayView.setVisibility(View.GONE);
            } else if (mode == null || mode.intValue() != 1) {
                if (orderTicket != null) {
                    boolean showPay;
                    // Outside mode 1 the button shows when the need-pay flag is "1", or otherwise
                    // when the pay status is 1.
                    if (!Objects.equals(orderTicket.getNeedPayFlag(), "1")) {
                        java.lang.Integer payStatus = orderTicket.getPayStatus();
                        showPay = payStatus != null && payStatus.intValue() == 1;
                    } else {
                        showPay = true;
                    }
                    toPayView.setVisibility(showPay ? View.VISIBLE : View.GONE);
                }
            } else {
                // In mode 1 the button shows only when the pay type is ReceiverPayOnArrival and
                // the need-pay flag is "1".
                toPayView.setVisibility((orderTicket != null ? orderTicket.getPayType() : null) == PayMethod.ReceiverPayOnArrival
                        && Objects.equals(orderTicket.getNeedPayFlag(), "1") ? View.VISIBLE : View.GONE);
            }
        }
    }
    /**
     * This all-ones starting value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTicket
        flag 1 (0x2L): tab
        flag 2 (0x4L): mode
        flag 3 (0x8L): null
    flag mapping end*/
}
