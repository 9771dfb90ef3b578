package unnamed

/**
 * The chat login preferences: [autoLogin] says the chat account logs in again by itself.
 */
class PreferenceHelper private constructor() {
    var autoLogin = false

    companion object {
        private val instance = PreferenceHelper()

        @JvmStatic
        fun getInstance(): PreferenceHelper = instance
    }
}
