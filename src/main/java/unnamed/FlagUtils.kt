package unnamed

/** A named flag on the app's event bus: setting it tells the observers of its key. */
class FlagUtils private constructor(private val key: String) {
    fun set(value: String) {
        AppHelper.getOrCreate<String>(key).setValue(value)
    }

    companion object {
        @JvmStatic
        fun init(key: String): FlagUtils = FlagUtils(key)
    }
}
