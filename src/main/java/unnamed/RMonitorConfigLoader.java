/*
 * Loads monitoring configuration either from a server or from the locally stored copy, applies it
 * through ImageEngineImpl.parseConfig, and records the user id. load compares the time since the
 * last update with the stored next-load interval, runs a ConfigSyncTask when the interval has
 * passed, and stores the md5, the interval and the update time in SharedPreferences. configRequest
 * carries the url, user id, md5 and app info between steps. configStore's fields act as defaults
 * when preferences are unavailable. loadLocalConfig applies only the stored copy.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.URL;

import org.json.JSONObject;

public final class RMonitorConfigLoader {
    public final ConfigRequest configRequest = new ConfigRequest(1);
    public ConfigSyncTask configFetcher = null;
    public final RMonitorConfig configStore = new RMonitorConfig();
    public final ImageEngineImpl configApplier = new ImageEngineImpl();

    public final void load(ConfigCallback configCallback) {
        JSONObject jSONObject;
        // The fetcher is built lazily. If the URL is invalid, the error is logged and the fetcher
        // stays null, which forces the cache path below; creation is tried again on the next call.
        if (this.configFetcher == null) {
            try {
                this.configFetcher = new ConfigSyncTask(new URL(this.configRequest.url));
            } catch (Throwable th) {
                RMonitorLog.log.error("RMonitor_config_Loader", th);
            }
        }
        ConfigSyncTask configSyncTask = this.configFetcher;
        RMonitorConfig rMonitorConfig = this.configStore;
        String str = rMonitorConfig.configSource;
        // A stored preference value wins over the in-memory field, which serves only as the
        // default.
        SharedPreferences preferences = RMonitorConfig.getPreferences();
        if (preferences != null) {
            str = preferences.getString("config_last_user_id", rMonitorConfig.configSource);
        }
        RMonitorLog.log.info("RMonitor_config", StringConcat.concat("get last user id [", str, "]"));
        this.configRequest.userId = str;
        long currentTimeMillis = System.currentTimeMillis();
        long j = rMonitorConfig.configVersion;
        SharedPreferences preferences2 = RMonitorConfig.getPreferences();
        if (preferences2 != null) {
            j = preferences2.getLong("config_latest_update_time", rMonitorConfig.configVersion);
        }
        // Keeps whichever is later, the stored update time or the in-memory one.
        if (j < rMonitorConfig.configVersion) {
            j = rMonitorConfig.configVersion;
        }
        RMonitorLog.log.debug("RMonitor_config", "getLastLoadConfigTime, latestUpdateTime: " + j + ", lastLoadConfigTime: " + rMonitorConfig.configVersion);
        // The elapsed time is absolute, so a clock set backwards still counts. With now = 10000,
        // last update = 4000 and interval = 5000, 6000 >= 5000 selects the server.
        long abs = Math.abs(currentTimeMillis - j);
        long j2 = rMonitorConfig.configTimestamp;
        SharedPreferences preferences3 = RMonitorConfig.getPreferences();
        if (preferences3 != null) {
            j2 = preferences3.getLong("config_next_time", rMonitorConfig.configTimestamp);
        }
        // 1 = apply the server config, 2 = use the cached config, anything else = failure
        int i;
        ConfigResult configResult;
        if (!(abs >= j2) || configSyncTask == null) {
            RMonitorLog.log.info("RMonitor_config_Loader", "load config from cache.");
            configResult = null;
            i = 2;
        } else {
            RMonitorLog.log.debug("RMonitor_config_Loader", "load config from server.");
            rMonitorConfig.getClass();
            SharedPreferences preferences4 = RMonitorConfig.getPreferences();
            // A missing md5 becomes "" so the request never carries null.
            String string = preferences4 != null ? preferences4.getString("config_latest_md5_code", null) : null;
            if (string == null) {
                string = "";
            }
            this.configRequest.md5 = string;
            // The fetcher's own response object is reused, so its fields are cleared below to keep
            // values from an earlier sync out of this result.
            configResult = configSyncTask.response;
            String str2 = this.configRequest.url;
            ConfigRequest configRequest = configSyncTask.state;
            configRequest.url = str2;
            configRequest.appInfo = (AppInfo) this.configRequest.appInfo;
            configRequest.md5 = string;
            try {
                configResult.data = null;
                configResult.code = 0;
                configResult.md5 = null;
                configResult.nextTime = 0L;
                if (configSyncTask.syncConfig() == 2) {
                    int i2 = configResult.code;
                    // When syncConfig returns 2, the response code decides: 1000 gives 1 (apply
                    // server data), 1200 gives 2 (use the cache) and any other code gives 3. Any
                    // other sync return also falls back to the cache.
                    i = i2 != 1200 ? i2 == 1000 ? 1 : 3 : 2;
                } else {
                    i = 2;
                }
            } catch (Throwable th2) {
                RMonitorLog.log.error("RMonitor_config_Apply", th2);
                // An exception counts as failure, so the next-load interval below is left
                // unchanged.
                i = 3;
            }
            if (i != 3) {
                long j3 = configResult.nextTime;
                rMonitorConfig.getClass();
                // Accept a next-load interval of at most seven days.
                if (j3 >= 0 && j3 <= 604800000L) {
                    // 604800000 ms is seven days; negative or larger values leave the previous
                    // interval in place.
                    rMonitorConfig.configTimestamp = j3;
                    SharedPreferences preferences5 = RMonitorConfig.getPreferences();
                    if (preferences5 != null) {
                        preferences5.edit().putLong("config_next_time", j3).commit();
                    }
                }
            }
            rMonitorConfig.getClass();
            // The update time is recorded after every server attempt, failed ones included, so the
            // next attempt waits out the interval again.
            rMonitorConfig.configVersion = System.currentTimeMillis();
            SharedPreferences preferences6 = RMonitorConfig.getPreferences();
            SharedPreferences.Editor edit = preferences6 != null ? preferences6.edit() : null;
            if (edit != null) {
                edit.putLong("config_latest_update_time", rMonitorConfig.configVersion);
                edit.commit();
            }
            RMonitorLog.log.info("RMonitor_config", "markLoadConfig in " + rMonitorConfig.configVersion);
        }
        // Result 3 applies nothing, 2 reads the stored config, and 1 saves and applies the server
        // data.
        if (i != 1) {
            if (i != 2) {
                RMonitorLog.log.info("RMonitor_config_Loader", "load config result: ".concat(String.valueOf(i)));
                jSONObject = null;
            } else {
                jSONObject = rMonitorConfig.readConfig();
            }
        } else if (configResult != null) {
            JSONObject jSONObject2 = configResult.data;
            rMonitorConfig.getClass();
            String content = jSONObject2 != null ? jSONObject2.toString() : null;
            boolean saveConfig;
            // When the server sent no data, nothing is saved, the md5 is not updated and
            // jSONObject ends up null, so nothing is applied.
            if (content != null) {
                SharedPreferences preferences7 = RMonitorConfig.getPreferences();
                SharedPreferences.Editor editor = preferences7 != null ? preferences7.edit() : null;
                if (editor != null) {
                    editor.putString("rmonitor_config_data", content);
                    editor.commit();
                    RMonitorLog.log.info("RMonitor_config", "saveConfig in " + System.currentTimeMillis());
                    saveConfig = true;
                } else {
                    RMonitorLog.log.info("RMonitor_config", "saveConfig fail for editor is null.");
                    saveConfig = false;
                }
            } else {
                RMonitorLog.log.info("RMonitor_config", "saveConfig fail for content is null.");
                saveConfig = false;
            }
            // The md5 is stored only after the data was saved, so the md5 sent on the next request
            // matches the stored config.
            if (saveConfig) {
                String str3 = configResult.md5;
                rMonitorConfig.getClass();
                String str4 = str3 == null ? "" : str3;
                SharedPreferences preferences8 = RMonitorConfig.getPreferences();
                if (preferences8 != null) {
                    preferences8.edit().putString("config_latest_md5_code", str4).commit();
                }
            } else {
                RMonitorLog.log.warn("RMonitor_config_Loader", "save config fail");
            }
            // The server data is applied even when saving it failed.
            jSONObject = jSONObject2;
        } else {
            jSONObject = null;
        }
        if (jSONObject != null) {
            this.configApplier.getClass();
            ImageEngineImpl.parseConfig(jSONObject, configCallback);
        }
        // A non-empty user id from the app info replaces the one loaded earlier; the result is
        // saved for the next load.
        String str5 = this.configRequest.userId;
        AppInfo appInfo = (AppInfo) this.configRequest.appInfo;
        if (appInfo != null && !TextUtils.isEmpty(appInfo.userId)) {
            str5 = appInfo.userId;
        }
        rMonitorConfig.configSource = str5;
        SharedPreferences preferences9 = RMonitorConfig.getPreferences();
        if (preferences9 != null) {
            preferences9.edit().putString("config_last_user_id", str5).commit();
        }
        RMonitorLog.log.info("RMonitor_config", StringConcat.concat("save last user id [", str5, "]"));
        RMonitorLog.log.debug("RMonitor_config", "markLoadConfig");
        // Reached after the user id is saved, whichever source was chosen and whether or not any
        // config was applied.
        configCallback.onLoadFinished("loadConfig");
    }

    /**
     * Applies only the stored config; any error is logged as a warning, and no finish callback is
     * made.
     */
    public final void loadLocalConfig(ConfigCallback configCallback) {
        try {
            JSONObject readConfig = this.configStore.readConfig();
            if (readConfig != null) {
                this.configApplier.getClass();
                ImageEngineImpl.parseConfig(readConfig, configCallback);
            }
            RMonitorLog.log.debug("RMonitor_config_Loader", "load config from local.");
        } catch (Throwable th) {
            RMonitorLog.log.warn("RMonitor_config_Loader", "load config from local fail.");
        }
    }
}
