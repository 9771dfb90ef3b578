/*
 * Runs one of two start-up routines chosen by mode, using the context given at construction rather
 * than the one passed to init. Mode 0 initializes the chat helper. Every other mode builds an
 * SdkConfig and registers plugin factories, then copies version, device model and flags into the
 * user data store, starts crash reporting, and finally pushes the same config values to the native
 * bridge. The static flags BuglyWrapper.initialized and versionSet carry state between calls: the
 * first guards the one-time start, and the second stops a build number being appended to a version
 * that was set explicitly.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

public final class SdkInitializer implements InitListener {
    public final int mode;
    public final Context context;

    public SdkInitializer(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void init(Context originContext) {
        // mode is fixed at construction; only 0 is special, and every other value takes the
        // crash-reporting path.
        switch (mode) {
            case 0:
                Context context = this.context;
                NullChecks.checkParam(context, "$context");
                ChatHelper.getInstance().init2(context);
                return;
            default:
                Context context2 = this.context;
                NullChecks.checkParam(context2, "$context");
                // Fields left unset here, such as appId, appKey, strategy, extraOption and
                // interval, keep whatever SdkConfig gives them by default and are still read
                // below.
                SdkConfig sdkConfig = new SdkConfig();
                sdkConfig.deviceModel = Build.MODEL;
                sdkConfig.appVersion = "v2.1.10-prod";
                sdkConfig.primaryFlag = true;
                sdkConfig.secondaryFlag = true;
                sdkConfig.nativeFlag = true;
                sdkConfig.buildType = "Release";
                Context applicationContext = context2.getApplicationContext();
                RMonitorLog.instance.log("RMonitor_init", "initJsonProtocol");
                boolean initialized = BuglyWrapper.initialized;
                ProtocolState.jsonEnabled = true;
                RMonitorLog.instance.log("RMonitor_init", "initConfig");
                // Four factories go onto the shared registry in this order; LagMonitorFactory
                // supplies the looper_stack and work_thread_lag monitors.
                PluginFactoryRegistry registry = PluginFactoryRegistry.Holder.instance;
                registry.register(new IndexedPluginFactory(0));
                registry.register(new LagMonitorFactory());
                registry.register(new IndexedPluginFactory(1));
                registry.register(new BasicPluginFactory());
                RMonitorLog.instance.log("RMonitor_init", "initPluginFactory");
                ClassLoaderAdapter.shared.cache = new BridgeScriptCache();

                String appVersion = sdkConfig.appVersion;
                if (!TextUtils.isEmpty(appVersion)) {
                    // Versions longer than 100 characters are cut, e.g. a 120-character string
                    // keeps its first 100 and a level-2 log records both values.
                    if (appVersion.length() > 100) {
                        String substring = appVersion.substring(0, 100);
                        CrashLogUtil.logByLevel(2, "appVersion %s length is over limit %d substring to %s", appVersion, 100, substring);
                        appVersion = substring;
                    }
                    // Marks the version as set, so the one-time block below does not append a
                    // build number to it.
                    BuglyWrapper.versionSet = true;
                    BuglyUserDataStore.getInstance(applicationContext).appVersion = appVersion;
                }
                if (!TextUtils.isEmpty(null)) {
                    BuglyUserDataStore.getInstance(applicationContext).update();
                }
                // Unlike getInstance, this can return null, in which case only a warning is logged
                // and the UUID is left alone.
                BuglyUserDataStore store = BuglyUserDataStore.getIfCreated();
                if (store == null) {
                    CrashLogUtil.logByLevel(2, "Can not set RDM UUID if RQD has not been initialized.");
                } else {
                    store.rdmUuid = null;
                }

                String deviceModel = sdkConfig.deviceModel;
                // Build.MODEL is copied into deviceModel above; the store takes any non-null
                // value, but only a non-empty one is persisted with saveValue.
                if (deviceModel != null) {
                    BuglyUserDataStore modelStore = BuglyUserDataStore.getInstance(applicationContext);
                    CrashLogUtil.logByLevel(0, "change deviceModel\uff0cold:%s new:%s", modelStore.deviceModel, deviceModel);
                    modelStore.deviceModel = deviceModel;
                    if (!TextUtils.isEmpty(deviceModel)) {
                        StringUtil.saveValue("deviceModel", deviceModel);
                    }
                }

                boolean primaryFlag = sdkConfig.primaryFlag;
                boolean secondaryFlag = sdkConfig.secondaryFlag;
                BuglyUserDataStore flagStore = BuglyUserDataStore.getInstance(applicationContext);
                flagStore.primaryFlag = primaryFlag;
                flagStore.secondaryFlag = secondaryFlag;

                String appId = sdkConfig.appId;
                CrashStrategy strategy = sdkConfig.strategy;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Runs at most once: a null context or an earlier completed start skips the whole
                // block, and BuglyWrapper.initialized is set only at its end.
                if (applicationContext != null && !BuglyWrapper.initialized) {
                    // An Application is kept as is; any other context is replaced by its
                    // application context.
                    if (applicationContext instanceof Application) {
                        BuglyWrapper.context = applicationContext;
                    } else {
                        BuglyWrapper.context = applicationContext.getApplicationContext();
                    }
                    CrashConfig.mode = 1;
                    BuglyUserDataStore.getInstance(applicationContext).sdkAttached = true;
                    CrashConfig.active = true;
                    BuglyWrapper.strategy = strategy;
                    CrashLogUtil.logTag = "eup";
                    CrashLogUtil.infoTag = "eup";
                    StrategyBean.a = "https://android.rqd.qq.com/analytics/async";
                    StrategyBean.b = "https://android.rqd.qq.com/analytics/async";
                    SettingsState settingsState = new SettingsState();
                    synchronized (settingsState) {
                    }
                    if (strategy != null) {
                        strategy.isUploadEnabled();
                        strategy.isChannelReplaced();
                        strategy.isNativeEnabled();
                        // 864000000 ms is ten days.
                        CrashConfig.expiryMillis = 864000000;
                        strategy.getReportDelay();
                        strategy.getCrashLimit();
                        strategy.isAnrEnabled();
                        CrashConfig.maxRecords = strategy.getMaxRecords();
                        CrashConfig.handler = strategy.handler;
                        CrashConfig.callbackMode = strategy.getCallbackMode();
                        strategy.isMergeEnabled();
                        strategy.isJavaEnabled();
                        CrashConfig.configured = true;
                        settingsState.setPrimaryOption(strategy.getPrimaryOption());
                        settingsState.setSecondaryOption(strategy.getSecondaryOption());
                        strategy.isDebugMode();
                        settingsState.prepare();
                        settingsState.finish();
                        BuglyUserDataStore strategyStore = BuglyUserDataStore.getInstance(applicationContext);
                        strategy.isDebugMode();
                        strategyStore.strategyApplied = true;
                    }
                    if (!BuglyWrapper.versionSet) {
                        String storedVersion = BuglyUserDataStore.getInstance(applicationContext).appVersion;
                        if (storedVersion != null && !StringUtil.isBlank(storedVersion)) {
                            char[] chars = storedVersion.toCharArray();
                            int dots = 0;
                            for (int j = 0; j < chars.length; j++) {
                                if (chars[j] == '.') {
                                    dots++;
                                }
                            }
                            // fewer than four version parts: append the build number
                            if (dots < 3) {
                                String fullVersion = new StringBuilder().append(storedVersion).append(".").append(BuglyUserDataStore.getInstance(applicationContext).buildNumber).toString();
                                BuglyUserDataStore.getInstance(applicationContext).appVersion = fullVersion;
                                CrashLogUtil.logByLevel(0, "rqdp{ RQD version: %s }", fullVersion);
                            }
                        }
                    }
                    // The reporter is configured with the shared options before it starts, with
                    // the uptime captured just before this block, and only afterwards is
                    // initialization marked done.
                    CrashReporter.configure(BuglyWrapper.options);
                    CrashReporter.start(applicationContext, appId, false, settingsState, uptimeMillis);
                    BuglyWrapper.initialized = true;
                }
                // A null context is only logged; the bridge calls below still run with it.
                if (applicationContext == null) {
                    Log.w(CrashLogUtil.logTag, "setAppChannel args context should not be null");
                }
                // Each value goes to the native bridge under its own numeric key, several of them
                // as null.
                BuglyNativeBridge.put(107, applicationContext);

                BuglyNativeBridge.putString(100, sdkConfig.appKey);
                BuglyNativeBridge.putString(101, sdkConfig.appId);

                BuglyNativeBridge.putString(103, sdkConfig.appVersion);
                BuglyNativeBridge.putString(109, null);
                BuglyNativeBridge.putString(102, null);

                BuglyNativeBridge.putString(106, null);

                BuglyNativeBridge.putString(113, sdkConfig.deviceModel);
                BuglyNativeBridge.put(104, sdkConfig.extraOption);

                BuglyNativeBridge.putString(112, sdkConfig.buildType);
                BuglyNativeBridge.put(214, sdkConfig.nativeFlag);

                BuglyNativeBridge.put(111, null);
                BuglyNativeBridge.setInterval(sdkConfig.interval);
                // Listeners are notified only if a start has completed, either in this call or in
                // an earlier one.
                if (BuglyWrapper.initialized) {
                    InitNotifier.notifyInitialized();
                }
                return;
        }
    }
}
