package unnamed

import androidx.appcompat.widget.AppCompatEditText

/**
 * ViewUtils.setTextIfChanged in the extension form the Kotlin screens call (ViewUtils.java does not
 * compile yet): null counts as "", and text is set, with the cursor at its end, only on a change.
 */
fun AppCompatEditText.setTextIfChanged(value: String?) {
    if ((text?.toString() ?: "") != (value ?: "")) {
        setText(value)
        setSelection(text?.length ?: 0)
    }
}
