/*
 * Reads the crash records stored for one cache type, prunes them, and records in shared
 * preferences whether crashes of that type count as frequent. The list is loaded, filtered and
 * saved back while holding the store's monitor, so other code synchronized on the same store can't
 * interleave with this read-modify-write. The preference key is the cache type, an underscore and
 * the store's key, and the stored value is the inverse of the frequent-crash flag.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheCleanupTask implements Runnable {
    public final CrashStore cache;
    public final int cacheType;

    public CacheCleanupTask(CrashStore cache) {
        this.cache = cache;
        // Always 0 here, so run only touches type 0 records and writes a key beginning with "0_".
        this.cacheType = 0;
    }

    @Override
    public final void run() {
        boolean isFrequentCrash;
        CrashStore cache = this.cache;
        int i = this.cacheType;
        synchronized (cache) {
            // Starts false, so a null record list or an exception leaves true as the value written
            // below.
            isFrequentCrash = false;
            try {
                List<CrashRecord> loadRecords = cache.loadRecords(i);
                if (loadRecords != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (CrashRecord crashRecord : loadRecords) {
                        crashRecord.getClass();
                        // 86400000 is one day in milliseconds, and each record passing this test
                        // is collected for removal.
                        if (86400000 < currentTimeMillis) {
                            arrayList2.add(crashRecord);
                        }
                    }
                    Collections.sort(arrayList);
                    // With fewer than two entries in this list, the collected records are removed
                    // and the remainder saved; otherwise the stored list is either cleared or the
                    // type is flagged as frequent.
                    if (arrayList.size() >= 2) {
                        if (arrayList.size() <= 0) {
                            isFrequentCrash = true;
                        } else {
                            ((CrashRecord) arrayList.get(arrayList.size() - 1)).getClass();
                            if (86400000 >= currentTimeMillis) {
                                isFrequentCrash = true;
                            } else {
                                loadRecords.clear();
                                cache.saveRecords(i, loadRecords);
                            }
                        }
                    } else {
                        loadRecords.removeAll(arrayList2);
                        cache.saveRecords(i, loadRecords);
                    }
                }
            } catch (Exception e) {
                // The failure is logged at level 3 and swallowed, so the preference below is still
                // written.
                CrashLogUtil.logByLevel(3, "isFrequentCrash failed");
            }
        }
        SharedPreferences.Editor edit = this.cache.prefs.edit();
        StringBuilder sb = new StringBuilder();
        sb.append(this.cacheType);
        sb.append("_");
        sb.append(this.cache.key);
        // commit writes synchronously, so the value is persisted before run returns.
        edit.putBoolean(sb.toString(), !isFrequentCrash).commit();
    }
}
