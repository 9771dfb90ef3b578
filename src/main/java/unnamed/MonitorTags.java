/*
 * Static tables for monitoring tags. Each tag maps to a numeric metric ID and an int flag, and
 * most tags also map to a category. Most flags are single bits; launch_metric uses 0 and both
 * memory-ceiling tags share 128. The category map fills on the first call to withCategory.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class MonitorTags {

    public static final HashMap<String, Integer> metricIds = new HashMap<>();
    public static final HashMap<String, Integer> metricFlags = new HashMap<>();
    public static final HashMap<String, String> categories = new HashMap<>();

    static {
        Integer looperMetricId = 101;
        metricIds.put("looper_metric", looperMetricId);
        Integer looperMetricFlag = 8;
        metricFlags.put("looper_metric", looperMetricFlag);

        metricIds.put("looper_stack", 102);
        metricFlags.put("looper_stack", 4);

        metricIds.put("looper_metric", looperMetricId);
        metricFlags.put("looper_metric", looperMetricFlag);

        metricIds.put("db", 105);
        metricFlags.put("db", 2);

        metricIds.put("io", 106);
        metricFlags.put("io", 1);

        metricIds.put("battery", 124);
        metricFlags.put("battery", 65536);

        metricIds.put("device", 131);
        metricFlags.put("device", 4194304);

        metricIds.put("java_memory_ceiling_hprof", 108);
        Integer hprofFlag = 128;
        metricFlags.put("java_memory_ceiling_hprof", hprofFlag);

        metricIds.put("java_memory_ceiling_value", 109);
        metricFlags.put("java_memory_ceiling_value", hprofFlag);

        metricIds.put("memory_quantile", 156);
        metricFlags.put("memory_quantile", 256);

        metricIds.put("sub_memory_quantile", 159);
        metricFlags.put("sub_memory_quantile", 2048);

        metricIds.put("big_bitmap", 152);
        metricFlags.put("big_bitmap", 131072);

        metricIds.put("activity_leak", 107);
        metricFlags.put("activity_leak", 64);

        metricIds.put("fd_leak", 151);
        metricFlags.put("fd_leak", 1048576);

        metricIds.put("native_memory", 154);
        metricFlags.put("native_memory", 2097152);

        metricIds.put("launch_metric", 157);
        metricFlags.put("launch_metric", 0);

        metricIds.put("work_thread_lag", 158);
        metricFlags.put("work_thread_lag", 32);
    }

    public static String withCategory(String tag) {
        // A null or empty tag yields an empty string rather than null.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        try {
            HashMap<String, String> categoryMap = categories;
            // Filled only while empty, so the entries are written once per process.
            if (categoryMap.isEmpty()) {
                categoryMap.put("looper_metric", "looper");
                categoryMap.put("looper_metric", "looper");
                categoryMap.put("looper_stack", "looper");
                categoryMap.put("work_thread_lag", "looper");
                categoryMap.put("java_memory_ceiling_hprof", "memory");
                categoryMap.put("java_memory_ceiling_value", "memory");
                categoryMap.put("activity_leak", "memory");
                categoryMap.put("big_bitmap", "memory");
                categoryMap.put("fd_leak", "memory");
                categoryMap.put("native_memory", "memory");
                categoryMap.put("memory_quantile", "metric");
                categoryMap.put("io", "io");
                categoryMap.put("db", "db");
                categoryMap.put("device", "device");
                categoryMap.put("battery", "battery");
                categoryMap.put("launch_metric", "launch");
            }
            String category = categoryMap.get(tag);
            // A tag with a category comes back as "category-tag". For example, "fd_leak" becomes
            // "memory-fd_leak" and "db" becomes "db-db". A tag with no entry, such as
            // "sub_memory_quantile", is returned unchanged, and so is any tag if a Throwable
            // occurs.
            if (!TextUtils.isEmpty(category)) {
                tag = category + "-" + tag;
            }
        } catch (Throwable e) {
        }
        return tag;
    }

    public static int getMetricId(String tag) {
        Integer id;
        // Unknown or empty tags give 0, which is not used as a metric ID in the table.
        if (!TextUtils.isEmpty(tag) && ((id = metricIds.get(tag)) != null)) {
            return id;
        }
        return 0;
    }
}
