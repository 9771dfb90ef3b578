/*
 * Watches the nickname input and toggles binding.imgDelete, showing it while the text is non-empty
 * and hiding it otherwise; the before and after callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.rennovik.transport.mine.databinding.ActivityNickBinding

/**
 * 昵称输入脚本
 *
 *
 * @param binding 页面 ViewBinding 对象的实例
 */
class NickTextWatcher(private val binding: ActivityNickBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 输入框内容不为空，显示删除图标，反之，隐藏
        if (s?.isNotEmpty() == true) {
            binding.imgDelete.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            binding.imgDelete.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
