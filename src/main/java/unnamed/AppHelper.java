/*
 * Static helpers for orders and shared values. formatDuration turns a second count into a unit
 * string. getOrCreate hands out one shared observable per key from a locked registry, and getGson
 * builds one Gson lazily. isOrderInProgress decides from order type, order status and transport
 * status whether an order is running, and shouldShowMap reuses that answer. toOrderTicket copies a
 * list bean into an OrderTicket, and as an ItemFilter an instance accepts only granted Permission
 * objects.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.model.DestBean;
import com.rennovik.transport.order.model.OrderListBean;
import com.rennovik.transport.order.model.OrderTicket;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Static helpers for formatting and order state, plus permission-list filtering. The library
 * parts that came with this class (device report, log upload, permission-list mapping) are in
 * AppHelperLibraryParts.
 */
public final class AppHelper implements ItemFilter {
    public static AppHelper instance;
    public static Gson gson = null;
    public static volatile boolean initialized = false;

    /**
     * Prints from the largest non-zero unit down. For example, 90061 gives 1 day, then 3661/3600 =
     * 1 hour, 61/60 = 1 minute and 1 second, so 1天1小时1分钟1秒. Zero gives 0秒 and null gives an empty
     * string. Java's remainder keeps the sign, so a negative total prints only the seconds
     * remainder.
     */
    public static String formatDuration(Long seconds) {
        String result = "";
        if (seconds != null) {
            long hours = (seconds % 86400) / 3600;
            long days = seconds / 86400;
            long minutes = (seconds % 3600) / 60;
            long remainingSeconds = seconds % 60;

            if (days > 0) {
                result = days + "天" + hours + "小时" + minutes + "分钟" + remainingSeconds + "秒";
            } else if (hours > 0) {
                result = hours + "小时" + minutes + "分钟" + remainingSeconds + "秒";
            } else if (minutes > 0) {
                result = minutes + "分钟" + remainingSeconds + "秒";
            } else {
                result = remainingSeconds + "秒";
            }
        }
        return result;
    }

    /**
     * Each call with the same key returns the same entry, which is created on first use. The lock
     * makes the check and the insert one step, so two threads cannot create two entries for a key.
     * The cast is unchecked, so use only one value type per key.
     */
    public static <T> ObservableValue<T> getOrCreate(@NonNull String key) {
        ObservableRegistry cache = ObservableRegistry.Holder.cache;
        synchronized (cache) {
            if (!cache.entries.containsKey(key)) {
                cache.entries.put(key, cache.new Entry<>(key));
            }
            return (ObservableValue<T>) cache.entries.get(key);
        }
    }

    /**
     * Built on the first call and reused after that. Output is pretty-printed, field names map to
     * lower_case_with_underscores keys (orderSn becomes order_sn), and Date goes through Gson's
     * DateTypeAdapter.
     */
    public static Gson getGson() {
        if (gson == null) {
            final GsonBuilder gb = new GsonBuilder().setPrettyPrinting()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(Date.class, new DateTypeAdapter());
            gson = gb.create();
        }
        return gson;
    }

    /**
     * Only order status 300 can count as in progress. For type 6, transport status 100, 110 or 600
     * excludes the order; for any other type, only 110 does. areEqual uses equals, so a null
     * transport status matches no code and does not exclude the order. A null order gives false.
     */
    public static boolean isOrderInProgress(OrderDetail order) {
        boolean orderInProgress = false;
        if (order != null) {
            if (order.getOrderType() == 6) {
                orderInProgress = order.getOrderStatus() == 300 &&
                        !Intrinsics.areEqual(order.getTransportStatus(),100)&!
                                Intrinsics.areEqual(order.getTransportStatus(),110)&!
                                Intrinsics.areEqual(order.getTransportStatus(),600);
            } else {
                orderInProgress = order.getOrderStatus() == 300 &&
                        !Intrinsics.areEqual(order.getTransportStatus(), 110);
            }
        }
        return orderInProgress;
    }

    /**
     * The order map is shown while the order is under way.
     */
    public static boolean shouldShowMap(OrderDetail order) {
        return isOrderInProgress(order);
    }

    /**
     * Throws if the bean is null. OrderTicket's arguments are positional and in a different order
     * from the getters, with null passed in the slot between originService and startCityName. A
     * new field must go at its matching position.
     */
    public static OrderTicket toOrderTicket(OrderListBean orderListBean) {
        Intrinsics.checkNotNullParameter(orderListBean, "bean");
        String orderSn = orderListBean.getOrderSn();
        String plusPrice = orderListBean.getPlusPrice();
        String areaName = orderListBean.getAreaName();
        String roadName = orderListBean.getRoadName();
        Integer orderType = orderListBean.getOrderType();
        String createTime = orderListBean.getCreateTime();
        String useCarTime = orderListBean.getUseCarTime();
        String orderStatusLabel = orderListBean.getOrderStatusLabel();
        String carTypeLabel = orderListBean.getCarTypeLabel();
        String totalPrice = orderListBean.getTotalPrice();
        String orderTotalPrice = orderListBean.getOrderTotalPrice();
        // Used when the pay type is null or matches no code; otherwise the first PayMethod in
        // declaration order whose code matches wins.
        PayMethod payMethod = PayMethod.OnlinePay;
        for (PayMethod payMethod2 : PayMethod.values()) {
            int code = payMethod2.getCode();
            Integer payType = orderListBean.getPayType();
            boolean matches = payType != null && code == payType;
            if (matches){
                payMethod = payMethod2;
                break;
            }
        }
        String startAddressDetail = orderListBean.getStartAddressDetail();
        List<DestBean> destList = orderListBean.getDestList();
        String needPayFlag = orderListBean.getNeedPayFlag();
        String refundStatus = orderListBean.getRefundStatus();
        Integer originService = orderListBean.getOriginService();
        String refundStatusName = orderListBean.getRefundStatusName();
        String orderStartTime = orderListBean.getOrderStartTime();
        String startCityName = orderListBean.getStartCityName();
        String endCityName = orderListBean.getEndCityName();
        String deliveryTime = orderListBean.getDeliveryTime();
        String deliveryTimeSlot = orderListBean.getDeliveryTimeSlot();
        String orderEndTime = orderListBean.getOrderEndTime();
        Integer payStatus = orderListBean.getPayStatus();
        String payStatusName = orderListBean.getPayStatusName();
        Integer acceptance = orderListBean.getAcceptance();
        Integer orderStatus = orderListBean.getOrderStatus();
        Integer destUpdateFlag = orderListBean.getDestUpdateFlag();
        return new OrderTicket(orderSn, plusPrice, areaName, needPayFlag, refundStatus, refundStatusName, roadName, orderType, carTypeLabel, startAddressDetail, orderStatus, payMethod, payStatus, payStatusName, createTime, useCarTime, totalPrice, orderTotalPrice, orderStatusLabel, orderStartTime, orderEndTime, originService, null, startCityName, endCityName, deliveryTime, deliveryTimeSlot, acceptance, destList, destUpdateFlag);
    }

    /**
     * True only when the Permission's granted flag is set; any other argument type throws
     * ClassCastException.
     */
    @Override
    public boolean test(Object o) throws Throwable {
        return ((Permission) o).granted;
    }
}
