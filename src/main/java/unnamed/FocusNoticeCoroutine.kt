package unnamed

import androidx.core.view.doOnPreDraw
import com.rennovik.transport.home.fragment.JointOrderFragment

private fun JointOrderFragment.focusNotice() {
    binding?.let {
        it.noticeText?.let { view ->
            view.doOnPreDraw {
                view.requestFocus()
            }
        }
    }
}
