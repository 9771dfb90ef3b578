/*
 * Stand-in for the crash-report SDK's internals that SdkInitializer sets up by hand (the SDK's
 * native library, its user-data store, plug-in registry and start call report to the maker's
 * servers and can't be had here). The values are kept so that what the app sets can be read back;
 * nothing is reported. Only the members the app calls.
 */
package unnamed

import android.content.Context
import android.util.Log

/** What the app hands the SDK at start. */
class SdkConfig {
    @JvmField var appId: String? = null
    @JvmField var appKey: String? = null
    @JvmField var appVersion: String? = null
    @JvmField var deviceModel: String? = null
    @JvmField var buildType: String? = null
    @JvmField var primaryFlag = false
    @JvmField var secondaryFlag = false
    @JvmField var nativeFlag = false
    @JvmField var extraOption: Any? = null
    @JvmField var interval = 0L
    @JvmField var strategy: CrashStrategy? = null
}

/** The app's crash-handling choices. */
class CrashStrategy {
    var isUploadEnabled = true
    var isChannelReplaced = false
    var isNativeEnabled = true
    var isAnrEnabled = true
    var isMergeEnabled = true
    var isJavaEnabled = true
    var isDebugMode = false
    var reportDelay = 0L
    var crashLimit = 0
    var maxRecords = 0
    var callbackMode = 0
    var primaryOption = true
    var secondaryOption = true
    @JvmField var handler: Any? = null
}

/** The crash handler's settings, as the start leaves them. */
object CrashConfig {
    @JvmField var mode = 0
    @JvmField var active = false
    @JvmField var configured = false
    @JvmField var expiryMillis = 0L
    @JvmField var maxRecords = 0
    @JvmField var callbackMode = 0
    @JvmField var handler: Any? = null
}

/** The user and app data the SDK attaches to a report; one per process. */
class BuglyUserDataStore private constructor() {
    @JvmField var appVersion: String? = null
    @JvmField var buildNumber: String? = null
    @JvmField var rdmUuid: String? = null
    @JvmField var deviceModel: String? = null
    @JvmField var primaryFlag = false
    @JvmField var secondaryFlag = false
    @JvmField var sdkAttached = false
    @JvmField var strategyApplied = false

    /** Sends the store to the SDK's server copy: nothing to send to here. */
    fun update() {
    }

    companion object {
        private var instance: BuglyUserDataStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BuglyUserDataStore =
            instance ?: BuglyUserDataStore().also { instance = it }

        @JvmStatic
        @Synchronized
        fun getIfCreated(): BuglyUserDataStore? = instance
    }
}

/** The values handed to the native crash handler, by key (no native library here). */
object BuglyNativeBridge {
    @JvmField val values = HashMap<Int, Any?>()
    @JvmField var interval = 0L

    @JvmStatic
    fun put(key: Int, value: Any?) {
        values[key] = value
    }

    @JvmStatic
    fun putString(key: Int, value: String?) = put(key, value)

    @JvmStatic
    fun setInterval(millis: Long) {
        interval = millis
    }
}

/** Starts crash reporting: here only logged, as nothing can be reported. */
object CrashReporter {
    @JvmField var options: Any? = null

    @JvmStatic
    fun configure(options: Any?) {
        this.options = options
    }

    @JvmStatic
    fun start(context: Context, appId: String?, debug: Boolean, settings: Any?, startMillis: Long) {
        Log.i("CrashReporter", "crash reporting for $appId stays local (stand-in), start at $startMillis")
    }
}

/** Whether the SDK's reports are written as JSON. */
object ProtocolState {
    @JvmField var jsonEnabled = false
}

/** The monitor plug-in factories, in the order they were registered. */
class PluginFactoryRegistry {
    @JvmField val factories = ArrayList<Any>()

    fun register(factory: Any) {
        factories.add(factory)
    }

    object Holder {
        @JvmField val instance = PluginFactoryRegistry()
    }
}

/** A factory of the SDK's built-in monitors by index; their plug-ins are not part of this stand-in. */
class IndexedPluginFactory(@JvmField val index: Int)

/** The factory of the SDK's basic monitors; their plug-ins are not part of this stand-in. */
class BasicPluginFactory

/** The scripts the SDK's bridge loads, by name. */
class BridgeScriptCache : HashMap<String, String>()

/** Where the SDK keeps its bridge script cache. */
class ClassLoaderAdapter {
    @JvmField var cache: BridgeScriptCache? = null

    companion object {
        @JvmField val shared = ClassLoaderAdapter()
    }
}

/** The monitor SDK's log. */
class RMonitorLog {
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    companion object {
        @JvmField val instance = RMonitorLog()
    }
}

/** Tells the listeners that the crash SDK is up; none register here, so it is logged. */
object InitNotifier {
    @JvmStatic
    fun notifyInitialized() {
        Log.i("InitNotifier", "crash SDK initialized")
    }
}

/** The SDK's app-info store that SettingsState reads its report addresses from; none is set here. */
class AppInfoStore {
    @JvmField var serverUrl: String? = null
    @JvmField var uploadUrl: String? = null
    @JvmField var fileUrl: String? = null

    companion object {
        private val instance = AppInfoStore()

        @JvmStatic
        fun getInstance(): AppInfoStore = instance
    }
}

/** The performance monitor's plug-in configs that LagMonitorFactory hands the plug-in registry. */
open class JsonConfig

open class ConfigItem

/** The looper-stack plug-in's config: the share of lags whose stack is sampled. */
class LooperStackMonitor : ConfigItem() {
    @JvmField var sampleRate = 0.0
}

class WorkThreadLagMonitor : ConfigItem()
