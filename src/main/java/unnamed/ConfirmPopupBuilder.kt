package unnamed

import android.view.View

/**
 * What a ConfirmPopupView shows and does: title, message, the two button texts, and what runs
 * when it closes (callback, told whether confirm was pressed) or when confirm is pressed.
 */
class ConfirmPopupBuilder {
    var title: String? = null
    var message: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    var callback: ((Boolean) -> Unit)? = null

    /** Runs with the confirm button when it is pressed. */
    var onConfirm: ((View) -> Unit)? = null

    /** The message, under the name the order screens give it. */
    var content: String?
        get() = message
        set(value) {
            message = value
        }

    /** Runs when the popup closes after confirm was pressed. */
    var confirmAction: (() -> Unit)?
        get() = null
        set(value) {
            confirmHandler = value
        }

    /** Runs when the popup closes after confirm was pressed. */
    var confirmHandler: (() -> Unit)? = null
        set(value) {
            field = value
            callback = ::onClosed
        }

    /** Runs when the popup closes without confirm. */
    var cancelHandler: (() -> Unit)? = null
        set(value) {
            field = value
            callback = ::onClosed
        }

    private fun onClosed(confirmed: Boolean) {
        (if (confirmed) confirmHandler else cancelHandler)?.invoke()
    }
}
