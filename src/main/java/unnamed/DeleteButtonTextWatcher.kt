/*
 * Shows the delete image in the add-driver binding only while the watched text is non-empty; the
 * other two callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.rennovik.transport.mine.databinding.ActivityAddDriverBinding

class DeleteButtonTextWatcher(private val binding: ActivityAddDriverBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the delete image's visibility as it was instead of hiding it.
        s ?: return
        val length = s.length
        binding.imgDelete.isVisible = length > 0
    }
}
