/*
 * Sends a device report through the shared holder's report service and copies the reply's fields
 * into a DeviceInfoResult. It also uploads a log string through the holder's bug-track service and
 * reads a success flag from the JSON reply, and it maps a permission list to a single boolean
 * stream. The report runs on its own thread, and its reply comes back through the static
 * ReportServiceHolder.lastResult, which the calling thread polls. serviceHolder must be set before
 * either service call.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Library internals that came merged into AppHelper (the payment SDK's device report and log
 * upload, the permission library's list mapping): no app code calls them, and they compile once
 * their library classes do. Report and log calls go through the shared serviceHolder.
 */
public final class AppHelperLibraryParts implements ValueMapper, ValueTransformer {
    /**
     * Read by reportDeviceInfo and uploadLog without a null check, so both throw
     * NullPointerException while it is unset.
     */
    public static ReportServiceHolder serviceHolder;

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
                // Clearing the slot first stops a reply left by an earlier call from ending the
                // wait at once.
                ReportServiceHolder.lastResult = null;
                new Thread(new ReportRunnable(holder, request)).start();
                // poll every 50 ms for the result, for up to 300 seconds
                for (int remaining = 300000; ReportServiceHolder.lastResult == null && remaining >= 0; remaining -= 50) {
                    // Blocks the caller; because remaining counts down to 0 inclusive, at most
                    // 6001 sleeps run before the wait gives up.
                    Thread.sleep(50L);
                }
            }
            // Without a report service the slot is not cleared, so whatever an earlier call left
            // there is used; a null slot makes the method return null.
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
                    // Read by position: for "ab1", drmSwitch0 is "a" and drmSwitch2 is "1"; a
                    // two-character value sets only drmSwitch0.
                    String drmSwitch = dataReportResult.resultData.get("drmSwitch");
                    if (CommonUtilsKt.isNotBlank(drmSwitch)) {
                        if (drmSwitch.length() > 0) {
                            result.drmSwitch0 = drmSwitch.charAt(0) + "";
                        }
                        if (drmSwitch.length() >= 3) {
                            result.drmSwitch2 = drmSwitch.charAt(2) + "";
                        }
                    }
                    // Keeps apseDegrade unset when the key is absent, but sets it to null when the
                    // key is present with a null value.
                    if (dataReportResult.resultData.containsKey("apse_degrade")) {
                        result.apseDegrade = dataReportResult.resultData.get("apse_degrade");
                    }
                }
                return result;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object o) throws Throwable {
        List<Permission> permissions = (List<Permission>) o;

        // Any permission not granted gives false and all granted gives true; an empty list gives
        // EmptyValueStream.INSTANCE, so no value at all rather than true.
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
                    // A blank or thrown reply ends in false; the cast below needs "success" to
                    // hold a JSON boolean, and a missing key makes get throw JSONException, which
                    // the outer catch rethrows.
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

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
