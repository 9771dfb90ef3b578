package unnamed

import android.app.Activity
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import com.rennovik.transport.order.R

/**
 * The plate keyboard of the order filter's plate input: province abbreviations for the first
 * character, then digits and letters. Deleting back to an empty input brings the provinces back.
 */
class FilterKeyboardHelper(
    activity: Activity,
    val view: KeyboardView,
    private val editText: EditText
) : KeyboardView.OnKeyboardActionListener {

    private val provinceKeyboard = Keyboard(activity, R.xml.mine_keyboard_province_abbreviation)
    private val letterKeyboard = Keyboard(activity, R.xml.mine_keyboard_number_or_letters)

    init {
        view.isPreviewEnabled = false
        view.setOnKeyboardActionListener(this)
    }

    /** Shows the keyboard that fits what the input holds now. */
    fun show() {
        view.keyboard = if (editText.text.isNullOrEmpty()) provinceKeyboard else letterKeyboard
        view.visibility = View.VISIBLE
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val text = editText.text ?: return
        val start = editText.selectionStart.coerceAtLeast(0)
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> if (start > 0) text.delete(start - 1, start)
            SWITCH -> {
                view.keyboard = if (view.keyboard === provinceKeyboard) letterKeyboard else provinceKeyboard
                return
            }
            else -> text.insert(start, primaryCode.toChar().toString())
        }
        view.keyboard = if (text.isEmpty()) provinceKeyboard else letterKeyboard
    }

    override fun onPress(primaryCode: Int) = Unit

    override fun onRelease(primaryCode: Int) = Unit

    override fun onText(text: CharSequence?) = Unit

    override fun swipeLeft() = Unit

    override fun swipeRight() = Unit

    override fun swipeDown() = Unit

    override fun swipeUp() = Unit

    private companion object {
        /** The key that switches between the two keyboards (code -2 in both layouts). */
        const val SWITCH = -2
    }
}
