/*
 * Background job that prunes old report files and database rows, then loads stored reports and
 * aggregated frame-timing metrics from the database and uploads them one at a time. run performs
 * the collection only when a static flag is set; it fills reportDataList and then calls
 * reportNextRecord. reportNextRecord sends the entry at listIndex and reposts stepTask every 500
 * ms until the list is exhausted. reportDataList and listIndex are shared between run and the
 * stepTask chain, and run resets both before reloading. Each database step is skipped when
 * AppRuntime.dbHolder or its handler is null.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportDataRunnable implements Runnable {
    /**
     * Reports queued for upload. run adds stored report rows first and built metric reports after
     * them, and reportNextRecord reads the list in that order.
     */
    public final ArrayList<ReportData> reportDataList = new ArrayList<>();

    /**
     * Number of entries already handed out. reportNextRecord increments it before sending, so the
     * entry sent is at listIndex - 1 after the increment.
     */
    public int listIndex;

    /**
     * Queries report_data rows with the given status and an occurrence time more than three days
     * old. It reads base_type and sub_type from each row's params JSON and records a discard at
     * the given level for every row where both are non-empty. It deletes nothing; run removes the
     * rows afterwards.
     */
    public static void reportRecordsByStatus(int status, int level) throws JSONException {
        RMonitorLog.logger.debug("RMonitor_report_CollectRecordDataRunnable", "recordDiscardData");
        Cursor query;
        long time = System.currentTimeMillis();
        // records older than three days
        long cutoffTime = time - 259200000L;
        // With no database holder or handler, nothing is queried and the method returns without
        // recording anything.
        if (AppRuntime.dbHolder == null) {
            query = null;
        } else {
            DatabaseHandler databaseHandler = AppRuntime.dbHolder.dbHandler;
            if (databaseHandler == null) {
                query = null;
            } else {
                // The status goes through ValueUtils.normalize before it becomes the bind
                // argument.
                query = databaseHandler.query("report_data", new String[]{"params"}, "status=? AND occur_time<?", new String[]{String.valueOf(ValueUtils.normalize(status)), String.valueOf(cutoffTime)}, null);
            }
        }
        if (query != null) {
            Cursor cursor = query;
            try {
                Cursor rows = (Cursor) cursor;
                if (rows.getCount() > 0) {
                    while (rows.moveToNext()) {
                        // A row whose params is not valid JSON throws JSONException. That leaves
                        // the loop through the catch below and is rethrown after the cursor is
                        // passed to ud2.m.
                        JSONObject params = new JSONObject(rows.getString(rows.getColumnIndex("params")));
                        String baseType = CoroutineUtilsKt.optStringOrEmpty(params, "base_type");
                        String subType = CoroutineUtilsKt.optStringOrEmpty(params, "sub_type");
                        if (!TextUtils.isEmpty(baseType) && !TextUtils.isEmpty(subType)) {
                            ((ReportSender) ReportSender.lazyInstance.getValue()).recordDiscard(baseType, subType, level);
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // ud2.m receives the cursor with the thrown error on failure, or with null
                    // after normal completion below. On either path it runs once.
                    ud2.m(cursor, th);
                }
            }
            ud2.m(cursor, null);
        }
    }

    /**
     * Every throwable, including checked JSON exceptions, is rethrown unchanged through
     * sneakyThrow, so the Runnable signature does not need to declare them.
     */
    @Override
    public final void run() {
        try {
            ArrayList metrics;
            String pluginName;
            RMonitorLog.logger.debug("RMonitor_report_CollectRecordDataRunnable", "run");
            String dir = AppStorage.helper.getDir();
            it0.h(dir, "dir");
            try {
                // Deletes files more than three days old from the storage directory. The directory
                // is walked with a depth argument of 1 and filtered by the helper's file filter.
                // Failures are only logged, so collection still proceeds.
                if (!TextUtils.isEmpty(dir) && new File(dir).exists()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    FilteredFileSequence files = FileSequences.filter(new FileTreeWalker(new File(dir), 1), AppStorage.Helper.FileFilter.INSTANCE);
                    FilteredFileSequence.FilterIterator fileIterator = new FilteredFileSequence.FilterIterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        // Example: a file modified four days ago differs by 345600000 ms, which is
                        // above 259200000, so it is deleted. A file modified two days ago is kept.
                        if (currentTimeMillis - file.lastModified() > 259200000L) {
                            file.delete();
                        }
                    }
                }
            } catch (Throwable th) {
                RMonitorLog.logger.error("RMonitor_common_FileUtil", th);
            }
            // Collection and upload happen only when this static flag is true. Otherwise run ends
            // after the file cleanup.
            if (com.tencent.bugly.proguard.ad.e) {
                // Clearing and resetting before reloading makes a later run send from the first
                // entry of a fresh list, instead of appending to the old one.
                this.reportDataList.clear();
                this.listIndex = 0;
                RMonitorLog.logger.debug("RMonitor_report_CollectRecordDataRunnable", "deleteAllSentOrOverTime");
                // Discards are recorded for the old rows before the delete below removes them.
                // Reversing the order would leave nothing to count.
                reportRecordsByStatus(1, 1);
                reportRecordsByStatus(3, 2);
                if (AppRuntime.dbHolder != null) {
                    DatabaseHandler databaseHandler = AppRuntime.dbHolder.dbHandler;
                    if (databaseHandler != null) {
                        long time = System.currentTimeMillis() - 259200000;
                        // Removes rows with status 2 of any age, and every row older than three
                        // days, including the rows counted just above.
                        databaseHandler.delete("report_data", "status=? OR occur_time<?", new String[]{String.valueOf(2), String.valueOf(time)});
                    }
                }
                long cutoffTime = System.currentTimeMillis() - 259200000;
                int droppedCount = 0;
                // A deletion of old looper_metric rows from drop_frame that removes at least one
                // row records a single discard, however many rows it removed.
                int expiredCount = AppRuntime.dbHolder == null || AppRuntime.dbHolder.dbHandler == null ? 0 : AppRuntime.dbHolder.dbHandler.delete("drop_frame", "plugin_name=? AND occur_time<?", new String[]{"looper_metric", String.valueOf(cutoffTime)});
                if (expiredCount > 0) {
                    ((ReportSender) ReportSender.lazyInstance.getValue()).recordDiscard("looper", "looper_metric", 1);
                }
                // pluginName becomes looper_metric on both branches. It is reused below as the
                // plugin name in built reports and in log output.
                if (AppRuntime.dbHolder == null) {
                    pluginName = "looper_metric";
                } else {
                    DatabaseHandler databaseHandler2 = AppRuntime.dbHolder.dbHandler;
                    pluginName = "looper_metric";
                    if (databaseHandler2 != null) {
                        droppedCount = databaseHandler2.delete("drop_frame", "plugin_name=? AND occur_time<?", new String[]{pluginName, String.valueOf(cutoffTime)});
                    }
                }
                if (droppedCount > 0) {
                    ((ReportSender) ReportSender.lazyInstance.getValue()).recordDiscard("looper", pluginName, 1);
                }
                // Stored reports are fetched by product id, current process name and app version,
                // and mapped through CargoMapper.
                ColumnNames columnNames = new ColumnNames(AppRuntime.baseInfo.productId, ProcessUtils.helper.getProcessName(AppRuntime.application), AppRuntime.baseInfo.appVersion);
                Object storedReports = null;
                if (AppRuntime.dbHolder != null) {
                    DatabaseHandler databaseHandler3 = AppRuntime.dbHolder.dbHandler;
                    if (databaseHandler3 != null) {
                        storedReports = databaseHandler3.fetch(columnNames, CargoMapper.INSTANCE);
                    }
                }
                // A fetch result that is not an ArrayList, including null, is treated as having no
                // stored reports.
                ArrayList<ReportData> storedList = (ArrayList) (!(storedReports instanceof ArrayList) ? null : storedReports);
                if (storedList != null) {
                    for (ReportData reportData : storedList) {
                        // When a stored report's payload has an Attributes object containing
                        // fileObj, that path is attached back to the report with the flag true
                        // before the report is queued.
                        if (reportData.payload.has("Attributes")) {
                            Object attributes = reportData.payload.get("Attributes");
                            if (attributes instanceof JSONObject) {
                                JSONObject attributesObject = (JSONObject) attributes;
                                if (attributesObject.has("fileObj")) {
                                    String fileObj = attributesObject.getString("fileObj");
                                    it0.c(fileObj, "attributes.getString(\"fileObj\")");
                                    reportData.attachFile(fileObj, true);
                                }
                            }
                        }
                    }
                    this.reportDataList.addAll(storedList);
                }
                // Frame metrics are fetched as a HashMap of key to JSON object lists. The matching
                // drop_frame rows are then deleted with the same DatabaseNames arguments, so the
                // rows are removed right after being read, whether or not they later yield any
                // report.
                DatabaseNames databaseNames = new DatabaseNames(AppRuntime.helper.createParams());
                Object metricResult = null;
                if (AppRuntime.dbHolder != null) {
                    DatabaseHandler databaseHandler4 = AppRuntime.dbHolder.dbHandler;
                    if (databaseHandler4 != null) {
                        metricResult = databaseHandler4.fetch(databaseNames, LooperMetricQuery.INSTANCE);
                    }
                }
                // A result that is not a HashMap, including null, leaves metrics null, and no
                // metric reports are built.
                HashMap hashMap = (HashMap) (!(metricResult instanceof HashMap) ? null : metricResult);
                if (AppRuntime.dbHolder != null) {
                    DatabaseHandler databaseHandler5 = AppRuntime.dbHolder.dbHandler;
                    if (databaseHandler5 != null) {
                        databaseHandler5.delete("drop_frame", "process_name=? and product_id=? and app_version=? and plugin_name=?", databaseNames.selectionArgs());
                    }
                }
                // reportList collects the built metric reports across all keys. metricCount is the
                // running total of kept stage metrics across keys.
                ArrayList reportList = new ArrayList();
                int metricCount = 0;
                if (hashMap == null) {
                    metrics = null;
                } else {
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        List<JSONObject> list = (List) entry.getValue();
                        // A null or empty list for a key sets metrics to null, so that key
                        // produces no report.
                        if (list == null || list.isEmpty()) {
                            metrics = null;
                        } else {
                            // stageMap merges every object of one key by its stage string, leaving
                            // one LooperFrameStats per stage.
                            HashMap stageMap = new HashMap();
                            for (JSONObject object : list) {
                                final LooperFrameStats stats = new LooperFrameStats();
                                long[] refreshCount = stats.refreshCount;
                                long[] refreshDuration = stats.refreshDuration;
                                it0.h(object, "jsonObject");
                                // A parse failure is only logged. The partly filled stats are
                                // still merged below, with whatever fields were read before the
                                // failure.
                                try {
                                    String stage = object.optString("stage");
                                    it0.c(stage, "jsonObject.optString(\"stage\")");
                                    stats.stage = stage;
                                    stats.totalDuration = object.optLong("total_duration");
                                    stats.hitchesDuration = object.optLong("hitches_duration");
                                    stats.suspendDuration = object.optLong("suspend_duration");
                                    stats.timestamp = object.optLong("timestamp");
                                    JSONArray countArray = object.optJSONArray("refresh_count");
                                    // An array is copied only when its length equals the stats
                                    // array's length. Otherwise those values stay as the
                                    // LooperFrameStats constructor left them.
                                    if (countArray != null && countArray.length() == refreshCount.length) {
                                        int length = refreshCount.length;
                                        int index = 0;
                                        while (index < length) {
                                            refreshCount[index] = countArray.optLong(index);
                                            index++;
                                        }
                                    }
                                    JSONArray durationArray = object.optJSONArray("refresh_duration");
                                    if (durationArray != null && durationArray.length() == refreshDuration.length) {
                                        int length = refreshDuration.length;
                                        for (int index = 0; index < length; index++) {
                                            refreshDuration[index] = durationArray.optLong(index);
                                        }
                                    }
                                    stats.userCustom = object.optJSONObject("user_custom");
                                } catch (Throwable th2) {
                                    RMonitorLog.logger.debug("RMonitor_looper", th2.toString());
                                }
                                // Merging sums the total, hitches and suspend durations and adds
                                // refresh counts and durations element by element. The stage and
                                // timestamp of the first object kept for that stage remain.
                                // Example: stage totals of 300 and 400 merge to 700.
                                if (stageMap.containsKey(stats.stage)) {
                                    LooperFrameStats merged = (LooperFrameStats) stageMap.get(stats.stage);
                                    if (merged != null) {
                                        merged.totalDuration += stats.totalDuration;
                                        long[] mergedDuration = merged.refreshDuration;
                                        int durationLength = mergedDuration.length;
                                        int index = 0;
                                        while (index < durationLength) {
                                            mergedDuration[index] = mergedDuration[index] + refreshDuration[index];
                                            index++;
                                        }
                                        long[] mergedCount = merged.refreshCount;
                                        int countLength = mergedCount.length;
                                        for (int countIndex = 0; countIndex < countLength; countIndex++) {
                                            mergedCount[countIndex] = mergedCount[countIndex] + refreshCount[countIndex];
                                        }
                                        merged.hitchesDuration += stats.hitchesDuration;
                                        merged.suspendDuration += stats.suspendDuration;
                                        JSONObject newCustom = stats.userCustom;
                                        JSONObject mergedCustom = merged.userCustom;
                                        // If the merged object has no user_custom, it takes the
                                        // new one. Otherwise only keys from the three MetricKeys
                                        // lists that the merged object lacks are copied in.
                                        // Earlier values therefore win on conflicts, and keys
                                        // outside those lists are not merged.
                                        if (newCustom != null) {
                                            if (mergedCustom == null) {
                                                mergedCustom = newCustom;
                                            } else {
                                                ArrayList customKeys = new ArrayList(30);
                                                CollectionUtilsKt.addArrayTo(customKeys, MetricKeys.primaryKeys);
                                                CollectionUtilsKt.addArrayTo(customKeys, MetricKeys.secondaryKeys);
                                                CollectionUtilsKt.addArrayTo(customKeys, MetricKeys.extraKeys);
                                                Iterator it = customKeys.iterator();
                                                while (it.hasNext()) {
                                                    String customKey = (String) it.next();
                                                    if (!mergedCustom.has(customKey) && newCustom.has(customKey)) {
                                                        mergedCustom.put(customKey, newCustom.get(customKey));
                                                    }
                                                }
                                            }
                                        }
                                        merged.userCustom = mergedCustom;
                                        stageMap.put(stats.stage, merged);
                                    }
                                } else {
                                    stageMap.put(stats.stage, stats);
                                }
                            }
                            ArrayList validMetrics = new ArrayList();
                            for (Map.Entry stageEntry : (Set<Map.Entry>) stageMap.entrySet()) {
                                LooperFrameStats stageStats = (LooperFrameStats) stageEntry.getValue();
                                // non-zero flags mark a stage that is too short or has no refresh data
                                int invalidFlags;
                                // A stage is kept only when its merged total duration is at least
                                // 500 and both its refresh count sum and refresh duration sum are
                                // positive. Example: a total of 700 whose counts sum to 0 gets
                                // flag 64 and is dropped. A total of 499 gets flag 1, and its sums
                                // are never checked.
                                if (stageStats == null || stageStats.totalDuration < 500) {
                                    invalidFlags = 1;
                                } else {
                                    invalidFlags = 0;
                                    long[] counts = stageStats.refreshCount;
                                    int countLength = counts.length;
                                    long countSum = 0;
                                    for (int index = 0; index < countLength; index++) {
                                        countSum += counts[index];
                                    }
                                    if (countSum <= 0) {
                                        invalidFlags |= 64;
                                    }
                                    long[] durations = stageStats.refreshDuration;
                                    int durationLength = durations.length;
                                    long durationSum = 0;
                                    int index = 0;
                                    while (index < durationLength) {
                                        durationSum += durations[index];
                                        index++;
                                    }
                                    if (durationSum <= 0) {
                                        invalidFlags |= 128;
                                    }
                                }
                                if (invalidFlags == 0) {
                                    // Kept stages are serialized with toJson. Because they come
                                    // from a HashMap, their order in the list is unspecified.
                                    validMetrics.add(((LooperFrameStats) stageEntry.getValue()).toJson());
                                }
                            }
                            metrics = validMetrics;
                        }
                        if (metrics != null && (!metrics.isEmpty())) {
                            int total = metrics.size() + metricCount;
                            it0.h(key, "key");
                            // The key is split on underscores into launch_id and
                            // process_launch_id. "a_b" gives a and b, "a_b_c" gives a and b, and
                            // "a" gives a and an empty string.
                            List parts = StringsKt.split(key, new String[]{"_"}, false, 0);
                            String first = parts.isEmpty() ? "" : (String) parts.get(0);
                            String second = parts.size() >= 2 ? (String) parts.get(1) : "";
                            Pair2 launchIds = new Pair2(first, second);
                            int start = 0;
                            // Metrics are sent in chunks of at most 100 per report. For example,
                            // 250 metrics give reports of 100, 100 and 50, each with its own
                            // params and an empty Attributes object.
                            while (start < metrics.size()) {
                                int end = start + 100;
                                if (end > metrics.size()) {
                                    end = metrics.size();
                                }
                                List subList = metrics.subList(start, end);
                                it0.h(subList, "list");
                                JSONObject body = new JSONObject();
                                JSONArray metricArray = new JSONArray();
                                Iterator it2 = subList.iterator();
                                while (it2.hasNext()) {
                                    metricArray.put((JSONObject) it2.next());
                                }
                                body.put("metrics", metricArray);
                                JSONObject attributes = new JSONObject();
                                // buildReportParams is called for each chunk, so every report gets
                                // its own params object to hold the launch ids, Attributes and
                                // Body.
                                JSONObject params = CrashLogUtil.buildReportParams(AppRuntime.application, "looper", pluginName, AppRuntime.baseInfo);
                                params.put("launch_id", launchIds.first);
                                params.put("process_launch_id", launchIds.second);
                                params.put("Attributes", attributes);
                                params.put("Body", body);
                                // Each metric report carries the app id, the value 1 and the
                                // plugin name, and is queued after the stored reports.
                                reportList.add(new ReportData(AppRuntime.baseInfo.appId, 1, pluginName, params));
                                start += 100;
                            }
                            if (RMonitorLog.enabled) {
                                RMonitorLog.logger.debug("RMonitor_looper", "makeReportData, pluginName: " + pluginName + ", launchID: " + launchIds + ", listSize: " + metrics.size() + ", resultSize: " + reportList.size());
                            }
                            metricCount = total;
                        }
                    }
                }
                if (RMonitorLog.enabled) {
                    RMonitorLog.logger.debug("RMonitor_looper", "getLooperMetricData, pluginName: looper_metric, count: " + metricCount + ", result: " + reportList.size());
                }
                this.reportDataList.addAll(reportList);
                // Starts the send chain. Later entries are sent by stepTask at 500 ms intervals.
                reportNextRecord();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the next queued report and reschedules itself through stepTask after 500 ms. Before
     * dispatch, the report's state is set to status 2 with retry count 0 and uploaded false. Once
     * listIndex exceeds the list size, it returns without posting, which ends the chain. Example:
     * with 3 entries, three calls send entries 0, 1 and 2, and the fourth call raises listIndex to
     * 4 and stops.
     */
    public final void reportNextRecord() {
        RMonitorLog.logger.debug("RMonitor_report_CollectRecordDataRunnable", "reportDbDataOneByOne, size:" + this.reportDataList.size() + " listIndex:" + this.listIndex);
        // An empty list returns before listIndex changes.
        if (this.reportDataList.isEmpty()) {
            return;
        }
        int index = this.listIndex + 1;
        this.listIndex = index;
        if (index <= this.reportDataList.size()) {
            ReportData item = this.reportDataList.get(this.listIndex - 1);
            it0.c(item, "reportDataList[listIndex - 1]");
            ReportData reportData = item;
            ReportState reportState = reportData.state;
            // getClass() throws if state is null, before any field is written.
            reportState.getClass();
            reportState.status = 2;
            ReportState reportState2 = reportData.state;
            reportState2.retryCount = 0;
            reportState2.uploaded = false;
            ReportDispatcher.instance.report(reportData, null);
            Runnable runnable = this.stepTask;
            ReportDispatcher.postDelayed(500L, runnable);
        }
    }

    /**
     * Posted by reportNextRecord. Each run calls it again, chaining the sends until the list is
     * used up.
     */
    public final Runnable stepTask = new Runnable() {
        @Override
        public final void run() {
            ReportDataRunnable.this.reportNextRecord();
        }
    };

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
