package unnamed

import android.widget.EditText

/**
 * Sets the text only when it differs from what the field shows, so a field whose own watcher writes
 * the state back keeps its cursor and is not notified again.
 */
fun EditText.setTextIfChanged(text: CharSequence?) {
    if (this.text?.toString().orEmpty() != text?.toString().orEmpty()) setText(text)
}

fun setTextIfChanged(view: EditText, text: CharSequence?) = view.setTextIfChanged(text)
