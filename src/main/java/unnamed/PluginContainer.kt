package unnamed

import org.json.JSONObject

/** Holds the monitor's plugins by name; ImageEngineImpl.parseConfig hands each its part of the config. */
interface PluginContainer {
    fun findPlugin(name: String): ConfigPlugin?
}

/** A monitor plugin that takes its settings from a JSON config. */
interface ConfigPlugin {
    fun applyConfig(config: JSONObject)
}
