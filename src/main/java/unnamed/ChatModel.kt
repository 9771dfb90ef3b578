package unnamed

/**
 * The chat notification settings of this user.
 */
class ChatModel {
    var isNotificationEnabled = false
    var isSoundEnabled = false
    var vibrateEnabled = false
        private set

    fun setVibrateEnabled(enabled: Boolean) {
        vibrateEnabled = enabled
    }
}
