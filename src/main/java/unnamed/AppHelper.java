package unnamed;

import androidx.annotation.NonNull;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.model.DestBean;
import com.rennovik.transport.order.model.OrderListBean;
import com.rennovik.transport.order.model.OrderTicket;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Static helpers for formatting and order state, plus permission-list mapping and filtering;
 * report and log calls go through the shared serviceHolder.
 */
public final class AppHelper implements ValueMapper, ValueTransformer, ItemFilter {
    public static AppHelper instance;
    public static Gson gson = null;
    public static volatile boolean initialized = false;

    public static ReportServiceHolder serviceHolder;

    /**
     * Null gives an empty string. Leading zero units are dropped, but inner ones are kept. For
     * example, 90061 gives 1天1小时1分钟1秒 and 3601 gives 1小时0分钟1秒. A negative input falls through to
     * the seconds branch, so -5 gives -5秒.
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
     * Locking on the shared registry makes check-then-put atomic, so concurrent callers for one
     * key always get the same entry.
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
     * Built on first use and reused afterwards. Field names map to snake_case, output is
     * pretty-printed, and Date goes through DateTypeAdapter.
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
     * Null gives false. Order status must be 300. For order type 6, transport statuses 100, 110
     * and 600 all count as not in progress; for other types only 110 does.
     */
    public static boolean isOrderInProgress(OrderDetail order) {
        boolean orderInProgress = false;
        if (order != null) {
            if (order.getOrderType() == 6) {
                orderInProgress = order.getOrderStatus() == 300 &&
                        !ObjectChecks.areEqual(order.getTransportStatus(),100)&!
                                ObjectChecks.areEqual(order.getTransportStatus(),110)&!
                                ObjectChecks.areEqual(order.getTransportStatus(),600);
            } else {
                orderInProgress = order.getOrderStatus() == 300 &&
                        !ObjectChecks.areEqual(order.getTransportStatus(), 110);
            }
        }
        return orderInProgress;
    }

    /**
     * Copies the list bean into a ticket. The constructor is positional, so the argument order
     * matters and differs from the order the fields are read.
     */
    /**
     * The order map is shown while the order is under way.
     */
    public static boolean shouldShowMap(OrderDetail order) {
        return isOrderInProgress(order);
    }

    public static OrderTicket toOrderTicket(OrderListBean orderListBean) {
        ObjectChecks.checkNotNullParameter(orderListBean, "bean");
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
        // Used when payType is null or matches no PayMethod code; otherwise the first matching
        // constant wins.
        PayMethod payMethod = PayMethod.OnlinePay;
        for (PayMethod payMethod2 : PayMethod.values()) {
            int code = payMethod2.code;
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
        return new OrderTicket(orderSn, plusPrice, areaName, needPayFlag, refundStatus, refundStatusName, roadName, orderType, carTypeLabel, startAddressDetail, orderStatus, payMethod, payStatus, payStatusName, createTime, useCarTime, totalPrice, orderTotalPrice, orderStatusLabel, orderStartTime, orderEndTime, originService, null, startCityName, endCityName, deliveryTime, deliveryTimeSlot, acceptance, destList, destUpdateFlag, 4194304, null);
    }

    /**
     * Sends the report on a new thread and blocks the caller while polling for up to about 300
     * seconds. Returns null when there is no report service or no result arrives in time. Any
     * Throwable is rethrown unchanged.
     */
    public DeviceInfoResult reportDeviceInfo(DeviceInfo deviceInfo) {
        try {
            final DeviceInfoResult result = new DeviceInfoResult();
            DataReportRequest request = new DataReportRequest();
            request.os = deviceInfo.os;
            request.rpcVersion = deviceInfo.rpcVersion;
            request.bizType = "1";
            request.bizData = new HashMap<>();
            request.bizData.put("apdid", deviceInfo.apdid);
            request.bizData.put("apdidToken", deviceInfo.apdidToken);
            request.bizData.put("umidToken", deviceInfo.umidToken);
            request.bizData.put("dynamicKey", deviceInfo.dynamicKey);
            request.deviceData = deviceInfo.deviceData;

            ReportServiceHolder holder = serviceHolder;
            DataReportService reportService = holder.reportService;
            if (reportService != null) {
                // Cleared first so that a result left by an earlier call is not mistaken for this
                // one.
                ReportServiceHolder.lastResult = null;
                new Thread(new ReportRunnable(holder, request)).start();
                // poll every 50 ms for the result, for up to 300 seconds
                for (int remaining = 300000; ReportServiceHolder.lastResult == null && remaining >= 0; remaining -= 50) {
                    Thread.sleep(50L);
                }
            }
            DataReportResult dataReportResult = ReportServiceHolder.lastResult;
            if (dataReportResult != null) {
                result.success = dataReportResult.success;
                result.resultCode = dataReportResult.resultCode;
                if (dataReportResult.resultData != null) {
                    result.apdid = dataReportResult.resultData.get("apdid");
                    result.apdidToken = dataReportResult.resultData.get("apdidToken");
                    result.dynamicKey = dataReportResult.resultData.get("dynamicKey");
                    result.timeInterval = dataReportResult.resultData.get("timeInterval");
                    result.webrtcUrl = dataReportResult.resultData.get("webrtcUrl");
                    result.placeholder = "";
                    // Only characters 0 and 2 are read. A string shorter than 3 characters leaves
                    // drmSwitch2 unset, and an empty or blank one leaves both unset.
                    String drmSwitch = dataReportResult.resultData.get("drmSwitch");
                    if (CommonUtilsKt.isNotBlank(drmSwitch)) {
                        if (drmSwitch.length() > 0) {
                            result.drmSwitch0 = drmSwitch.charAt(0) + "";
                        }
                        if (drmSwitch.length() >= 3) {
                            result.drmSwitch2 = drmSwitch.charAt(2) + "";
                        }
                    }
                    // Assigned only when the key exists, so otherwise the field keeps its default.
                    if (dataReportResult.resultData.containsKey("apse_degrade")) {
                        result.apseDegrade = dataReportResult.resultData.get("apse_degrade");
                    }
                }
                return result;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable; the throw form lets the compiler see that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects a List<Permission>. Emits false on the first denied permission and true only if all
     * are granted. An empty list emits nothing at all.
     */
    @Override
    public Object apply(Object o) throws Throwable {
        List<Permission> permissions = (List<Permission>) o;

        if (!permissions.isEmpty()) {
            for (Permission permission : permissions) {
                if (!permission.granted) {
                    return ValueStream.just(false);
                }
            }
            return ValueStream.just(true);
        } else {
            return EmptyValueStream.INSTANCE;
        }
    }

    /**
     * Returns false for blank logs, a missing service, a failed call or a blank reply. Otherwise
     * returns the reply's "success" field; a non-Boolean value or unparsable JSON throws and is
     * rethrown.
     */
    public boolean uploadLog(String logs) {
        try {
            if (!CommonUtilsKt.isBlank(logs)) {
                BugTrackMessageService bugTrackService = serviceHolder.bugTrackService;
                if (bugTrackService != null) {
                    String resultStr = null;
                    try {
                        resultStr = bugTrackService.logCollect(CommonUtilsKt.toPayload(logs));
                    } catch (Throwable ignored) {
                        // a failed upload is treated as no result
                    }
                    if (!CommonUtilsKt.isBlank(resultStr)) {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        return (Boolean) jsonObject.get("success");
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean test(Object o) throws Throwable {
        return ((Permission) o).granted;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs and the caught throwable propagates
        // as is.
        throw (T) thrown;
    }
}
