package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Every callback ignores its arguments and does nothing.
 * Every callback is empty, so this watcher ignores all text changes.
 */
class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
