/*
 * Renders one order's base-info card from the bound OrderDetail: the header tag row, up to three
 * commodity pictures, the destination list, the collect control, commodity and transport texts,
 * start address, contact and preview time. setOrderDetail stores the order, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock and redraws every view when either bit was set. Several views switch their
 * content by order type, with types 5 and 6 handled apart from all others.
 */
package com.rennovik.transport.order.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.root.model.Commodity;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.core.root.model.OrderJointDistributionInfoVoList;
import com.rennovik.transport.order.R;
import com.rennovik.transport.order.adapter.DestItemAdapter;
import com.rennovik.transport.order.model.DepotService;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CommodityLabelFormatter;
import unnamed.DateFormatUtil;
import unnamed.DrawableSpan;
import unnamed.MapTimeUtils;
import unnamed.OrderBindingAdapters;
import unnamed.PayResultCodes;
import unnamed.StringUtil;

/**
 * Binding for the order base-info layout; the superclass holds most view references and this class
 * adds the remarks text view.
 */
public class OrderItemBaseInfoBindingImpl extends OrderItemBaseInfoBinding {

    /**
     * Maps views that have ids but no binding expressions to slots 18 to 22 of the bindings array,
     * so mapBindings can locate them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderInfo, 18);
        sViewsWithIds.put(R.id.tvOrderTrack, 19);
        sViewsWithIds.put(R.id.tvOrderType, 20);
        sViewsWithIds.put(R.id.tvTransport, 21);
        sViewsWithIds.put(R.id.tvOrderRemarks, 22);
    }
    /**
     * Bit 0x1 marks a newly set OrderDetail and bit 0x2 a full invalidation; it starts at -1 (all
     * bits) until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Remarks text view at slot 17, which receives the order remark.
     */
    @NonNull
    public final AppCompatTextView mboundView17;

    public OrderItemBaseInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 slots: 0 to 17 hold the root and views with binding expressions, 18 to 22 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private OrderItemBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FlexboxLayout) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clearing tags removes the layout-time binding markers that mapBindings used to find
        // these views.
        this.flexboxLayout.setTag(null);
        this.ivPicture1.setTag(null);
        this.ivPicture2.setTag(null);
        this.ivPicture3.setTag(null);
        this.llPictures.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.rvDest.setTag(null);
        this.tvCollect.setTag(null);
        this.tvTransportType.setTag(null);
        this.tvOrderExtra.setTag(null);
        this.tvOrderExtraDetail.setTag(null);
        this.tvCommodity.setTag(null);
        this.tvLoadType.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartAddressDetail.setTag(null);
        this.tvContact.setTag(null);
        this.tvPreviewTime.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules a first
        // bind so views are filled even before an order is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, since any set bit already triggers the full redraw.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id setOrderDetail reports through
        // notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        // The field is assigned outside the lock; only the dirty bits are guarded.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Several set calls before the scheduled pass runs merge into one executeBindings, because
        // the bits are ORed.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a set call arriving during the bind marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetail orderDetail = mOrderDetail;
        String missingContact = null;
        // Either bit means redraw everything; with neither set the method changes nothing.
        long changedFlags = dirtyFlags & 0x3L;
        int orderType;
        String remark;
        // With no order, orderType falls back to 0 and remark to null, so later type checks take
        // the path for other types.
        if (changedFlags != 0L && orderDetail != null) {
            orderType = orderDetail.getOrderType();
            remark = orderDetail.getRemark();
        } else {
            orderType = 0;
            remark = null;
        }
        if (changedFlags != 0L) {
            FlexboxLayout flexboxLayout = this.flexboxLayout;
            int textPrimaryColor = ViewDataBinding.getColorFromResource(flexboxLayout,
                    com.rennovik.core.ui.R.color.textPrimaryColor);
            Float textSize = 14.0F;
            // Tags are rebuilt from scratch on each pass, so repeated binds do not stack tags.
            flexboxLayout.removeAllViews();
            Integer tagOrderType;
            if (orderDetail != null) {
                tagOrderType = orderDetail.getOrderType();
            } else {
                tagOrderType = null;
            }
            // One tag path runs: type 5 adds a fixed label, type 6 adds another fixed label plus a
            // route tag, and any other type or no order adds the car name when present.
            if (tagOrderType == null || tagOrderType.intValue() != 5) {
                if (tagOrderType == null || tagOrderType.intValue() != 6) {
                    if (orderDetail != null) {
                        String carName = orderDetail.getCarName();
                        if (carName != null) {
                            flexboxLayout.addView(OrderBindingAdapters.createTagView(flexboxLayout, carName,
                                    textPrimaryColor, textSize));
                        }
                    }
                } else {
                    // orderDetail is non-null here, because tagOrderType was read from it.
                    flexboxLayout.addView(OrderBindingAdapters.createTagView(flexboxLayout,
                            "\u4e13\u7ebf\u5171\u914d", textPrimaryColor, textSize));
                    List<OrderJointDistributionInfoVoList> jointDistributionList =
                            orderDetail.getOrderJointDistributionInfoVoList();
                    if (jointDistributionList != null) {
                        // Only the first joint distribution entry is used; getOrNull yields null
                        // for an empty list, so no route tag is added then.
                        OrderJointDistributionInfoVoList firstJointDistribution =
                                (OrderJointDistributionInfoVoList) CollectionsKt.getOrNull(jointDistributionList, 0);
                        if (firstJointDistribution != null) {
                            // E.g. start city "A" and end city "B" give "A-B", drawn in the
                            // secondary text colour on a grey rounded background.
                            String route = firstJointDistribution.getStartCityName() + "-"
                                    + firstJointDistribution.getEndCityName();
                            Context context = flexboxLayout.getContext();
                            flexboxLayout.addView(OrderBindingAdapters.createBackgroundTagView(flexboxLayout, route,
                                    ContextCompat.getColor(context, com.rennovik.core.ui.R.color.textSecondaryColor),
                                    textSize, R.drawable.gray_radius_4_bg));
                        }
                    }
                }
            } else {
                flexboxLayout.addView(OrderBindingAdapters.createTagView(flexboxLayout, "\u62fc\u5355",
                        textPrimaryColor, textSize));
            }
            // Picture indices 0, 1 and 2 map to the three image views in order.
            OrderBindingAdapters.bindCommodityPicture(ivPicture1, orderDetail, 0);
            OrderBindingAdapters.bindCommodityPicture(ivPicture2, orderDetail, 1);
            OrderBindingAdapters.bindCommodityPicture(ivPicture3, orderDetail, 2);
            View pictureContainer = this.llPictures;
            // Visibility only ever changes to VISIBLE here, when at least one commodity has a
            // first picture; with no order or no commodities the container keeps its current
            // visibility.
            if (orderDetail != null) {
                List<Commodity> commodities = orderDetail.getCommodity();
                if (commodities != null) {
                    Iterable<Commodity> iterable = (Iterable) commodities;
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList firstPictures = new ArrayList<>(capacity);
                    for (Commodity commodity : iterable) {
                        List<String> pictures = commodity.getPictures();
                        String firstPicture;
                        if (pictures != null && (firstPicture = (String) CollectionsKt.getOrNull(pictures, 0)) != null) {
                            pictureContainer.setVisibility(View.VISIBLE);
                        } else {
                            firstPicture = null;
                        }
                        firstPictures.add(firstPicture);
                    }
                }
            }
            TextViewBindingAdapter.setText(mboundView17, remark);
            RecyclerView rvDest = this.rvDest;
            Integer destOrderType = orderDetail != null ? Integer.valueOf(orderDetail.getOrderType()) : null;
            Integer destUpdateFlag;
            boolean destUpdated;
            if (orderDetail != null && (destUpdateFlag = orderDetail.getDestUpdateFlag()) != null
                    && destUpdateFlag.intValue() == 1) {
                destUpdated = true;
            } else {
                destUpdated = false;
            }
            // A new adapter and layout manager are installed on each rebind; the adapter gets the
            // order type and whether destUpdateFlag equals 1, with null counting as false.
            ListAdapter adapter = new DestItemAdapter(destOrderType, destUpdated);
            rvDest.setAdapter(adapter);
            Context context = rvDest.getContext();
            rvDest.setLayoutManager(new LinearLayoutManager(context));
            // A null list is submitted when no order is bound.
            adapter.submitList(orderDetail != null ? orderDetail.getDestList() : null);
            TextView tvCollect = this.tvCollect;
            // Type 6 hides the collect control; otherwise collectFlag 1 shows a non-clickable
            // label, and any other value, or no order, shows a clickable one.
            if (orderDetail != null && orderDetail.getOrderType() == 6) {
                tvCollect.setVisibility(View.GONE);
            } else {
                String collectText;
                tvCollect.setVisibility(View.VISIBLE);
                if (orderDetail != null && orderDetail.getCollectFlag() == 1) {
                    tvCollect.setClickable(false);
                    collectText = "\u5df2\u6536\u85cf";
                } else {
                    tvCollect.setClickable(true);
                    collectText = "\u6536\u85cf\u7ebf\u8def";
                }
                tvCollect.setText(collectText);
            }
            TextView tvTransportType = this.tvTransportType;
            // Stays empty when the order or its transport type name is missing.
            StringBuilder transportTypeText = new StringBuilder("");
            if (orderDetail != null) {
                String transportTypeName = orderDetail.getTransportTypeName();
                if (transportTypeName != null) {
                    transportTypeText.append(transportTypeName);
                }
            }
            tvTransportType.setText(transportTypeText);
            OrderBindingAdapters.bindOrderExtra(this.tvOrderExtra, orderDetail);
            OrderBindingAdapters.bindOrderExtra(tvOrderExtraDetail, orderDetail);
            TextView tvCommodity = this.tvCommodity;
            List<Commodity> commodityList;
            String commodityText;
            if (orderDetail != null && (commodityList = orderDetail.getCommodity()) != null) {
                // Each commodity is formatted by CommodityLabelFormatter and joined with a fixed
                // separator; the -1 limit means no truncation, so the "..." marker is never added.
                commodityText = CollectionsKt.joinToString((Iterable) commodityList, "\uff0c", "", "", -1, "...",
                        CommodityLabelFormatter.INSTANCE);
            } else {
                commodityText = null;
            }
            tvCommodity.setText(commodityText);
            TextView tvLoadType = this.tvLoadType;
            // orderType is 0 when no order is bound, so the first label is shown then.
            Integer loadOrderType = orderType;
            if (loadOrderType == null || loadOrderType.intValue() != 6) {
                tvLoadType.setText("\u88c5");
            } else {
                tvLoadType.setText("\u53d1");
            }
            AppCompatTextView tvStartAddress = this.tvStartAddress;
            // Type 6 builds a contact line ending in a service icon; other types build an address
            // line.
            boolean jointOrder = orderDetail != null && orderDetail.getOrderType() == 6;
            String emptyText = "";
            CharSequence startAddressText;
            if (jointOrder) {
                Integer originServiceTag = orderDetail.getOriginServiceTag();
                int startSelfCode = DepotService.DEPOT_SERVICE_START_SELF_DELIVERY.getCode();
                int serviceIcon;
                // The icon is chosen by originServiceTag, checked against the start-self code,
                // then the start-depot code, then the end-self code; any other value, including
                // null, falls to the end-depot icon.
                if (originServiceTag == null || originServiceTag.intValue() != startSelfCode) {
                    int startDepotCode = DepotService.DEPOT_SERVICE_START_DEPOT_DELIVERY.getCode();
                    if (originServiceTag == null || originServiceTag.intValue() != startDepotCode) {
                        int endSelfCode = DepotService.DEPOT_SERVICE_END_SELF_DELIVERY.getCode();
                        serviceIcon = originServiceTag == null || originServiceTag.intValue() != endSelfCode
                                ? R.drawable.order_ic_end_depot_delivery : R.drawable.order_ic_end_self_delivery;
                    } else {
                        serviceIcon = R.drawable.order_ic_start_depot_delivery;
                    }
                } else {
                    serviceIcon = R.drawable.order_ic_start_self_delivery;
                }
                SpannableStringBuilder contactBuilder = new SpannableStringBuilder();
                String contact = orderDetail.getContact();
                // E.g. contact "A" and phone "123" give "A/123 " followed by a one-space icon
                // span; an empty contact leaves only the phone.
                SpannableStringBuilder withContact = contactBuilder.append(contact == null || contact.length() == 0
                        ? "" : orderDetail.getContact() + "/");
                String contactPhone = orderDetail.getContactPhone();
                SpannableStringBuilder withPhone = withContact.append(contactPhone != null ? contactPhone : emptyText)
                        .append(" ");
                Context iconContext = tvStartAddress.getContext();
                // the origin service icon is appended as a span after the contact
                startAddressText = withPhone.append(" ", new DrawableSpan(iconContext, serviceIcon), 33);
            } else {
                // Composed from the area name with a " | " suffix, the start address detail, and
                // the road name wrapped in parentheses.
                startAddressText = StringUtil.appendWrapped(StringUtil.joinWith(
                        StringUtil.appendWrapped("", orderDetail != null ? orderDetail.getAreaName() : null, "", " | "),
                        orderDetail != null ? orderDetail.getStartAddressDetail() : null, null, 6),
                        orderDetail != null ? orderDetail.getRoadName() : null, "(", ")");
            }
            tvStartAddress.setText(startAddressText);
            TextView tvStartAddressDetail = this.tvStartAddressDetail;
            // Type 6 moves the composed address onto this detail line; other types show the start
            // address detail title.
            tvStartAddressDetail.setText(orderDetail != null && orderDetail.getOrderType() == 6
                    ? StringUtil.appendWrapped(StringUtil.joinWith(
                    StringUtil.appendWrapped("", orderDetail != null ? orderDetail.getAreaName() : null, "", " | "),
                    orderDetail != null ? orderDetail.getStartAddressDetail() : null, null, 6),
                    orderDetail != null ? orderDetail.getRoadName() : null, "(", ")")
                    : orderDetail != null ? orderDetail.getStartAddressDetailTitle() : null);
            TextView tvContact = this.tvContact;
            CharSequence contactText;
            // Type 6 shows the detail title at 12sp; other types show contact and phone at 14sp.
            if (orderDetail != null && orderDetail.getOrderType() == 6) {
                tvContact.setTextSize(12.0F);
                contactText = orderDetail.getStartAddressDetailTitle();
            } else {
                tvContact.setTextSize(14.0F);
                SpannableStringBuilder contactBuilder = new SpannableStringBuilder();
                String contact;
                if (orderDetail != null) {
                    contact = orderDetail.getContact();
                } else {
                    contact = null;
                }
                // A null or empty contact drops the contact and its separator, leaving only the
                // phone or an empty string.
                boolean noContact = contact == null || contact.length() == 0;
                String phoneText = "";
                SpannableStringBuilder withContact = contactBuilder.append(noContact ? ""
                        : PayResultCodes.appendChar(new StringBuilder(),
                        orderDetail != null ? orderDetail.getContact() : missingContact, '/'));
                if (orderDetail != null) {
                    String contactPhone = orderDetail.getContactPhone();
                    if (contactPhone != null) {
                        phoneText = contactPhone;
                    }
                }
                contactText = withContact.append(phoneText);
            }
            tvContact.setText(contactText);
            TextView tvPreviewTime = this.tvPreviewTime;
            // With no order, the preview time view keeps its previous text.
            if (orderDetail != null) {
                int timeOrderType = orderDetail.getOrderType();
                String timeText = "";
                CharSequence previewText = timeText;
                // Type 5 formats a start-to-end range, type 6 a labelled delivery window, and
                // other types a single preview time.
                if (timeOrderType != 5) {
                    if (timeOrderType != 6) {
                        LinkedHashMap formatterCache = DateFormatUtil.formatCache;
                        String previewTime = orderDetail.getPreviewTime();
                        if (previewTime != null) {
                            timeText = previewTime;
                            previewText = timeText;
                        }
                        // A missing preview time is parsed as an empty string, and
                        // formatPreviewTime receives whatever parseToMillis returns for it.
                        previewText = MapTimeUtils.formatPreviewTime(DateFormatUtil.parseToMillis(timeText, "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        LinkedHashMap formatterCache = DateFormatUtil.formatCache;
                        String previewStartTimeStr = orderDetail.getPreviewStartTimeStr();
                        Long startMillis = DateFormatUtil.parseToMillis(previewStartTimeStr == null ? "" : previewStartTimeStr,
                                "yyyy-MM-dd HH:mm:ss");
                        String previewEndTimeStr = orderDetail.getPreviewEndTimeStr();
                        Long endMillis = DateFormatUtil.parseToMillis(previewEndTimeStr == null ? "" : previewEndTimeStr,
                                "yyyy-MM-dd HH:mm:ss");
                        // If either end fails to parse, the text stays empty.
                        if (startMillis != null && endMillis != null) {
                            SpannableStringBuilder timeBuilder = new SpannableStringBuilder();
                            previewText = timeBuilder;
                            // The label takes a fixed colour span; after it come the start's day
                            // offset from now, the start time as HH:mm and a dash, then the end
                            // time.
                            timeBuilder.append("\u4ea4\u8d27\u65f6\u95f4\uff1a", new ForegroundColorSpan(-13421773), 17);
                            timeBuilder.append(MapTimeUtils.formatDayOffset(startMillis.longValue(),
                                    Calendar.getInstance().getTimeInMillis(), false) + " "
                                    + DateFormatUtil.format2(startMillis.longValue(), "HH:mm") + "-");
                            long endValue = endMillis;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(endValue);
                            // a whole hour end time is shown in the "kk" form
                            timeBuilder.append(calendar.get(Calendar.MINUTE) > 0 ? DateFormatUtil.format2(endValue, "HH:mm")
                                    : DateFormatUtil.format2(endValue, "kk:mm"));
                        }
                    }
                } else {
                    LinkedHashMap formatterCache = DateFormatUtil.formatCache;
                    String previewStartTimeStr = orderDetail.getPreviewStartTimeStr();
                    Long startMillis = DateFormatUtil.parseToMillis(previewStartTimeStr == null ? "" : previewStartTimeStr,
                            "yyyy-MM-dd HH:mm:ss");
                    String previewEndTimeStr = orderDetail.getPreviewEndTimeStr();
                    if (previewEndTimeStr != null) {
                        timeText = previewEndTimeStr;
                        previewText = timeText;
                    }
                    // A missing end time is parsed from an empty string.
                    previewText = MapTimeUtils.formatTimeRange(startMillis,
                            DateFormatUtil.parseToMillis(timeText, "yyyy-MM-dd HH:mm:ss"));
                }
                tvPreviewTime.setText(previewText);
            }
        }
    }
}
