package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.mine.InformationActivity
import kotlinx.coroutines.launch

fun onHeadViewClick(activity: InformationActivity): (View) -> Unit = {
    activity.lifecycleScope.launch {
        // Nothing happens when no media is picked. The image changes only after a successful
        // upload, but personal info is sent either way.
        activity.binding.headView.pickedMedia()?.let { uri ->
            val upload = activity.viewModel.upload(activity, uri)
            val unit = upload.getOrNull()
            if (unit != null) {
                activity.binding.headView.loadUrl(uri)
            }
            activity.viewModel.editPersonalInfo(activity.binding.headView.access)
        }
    }
}
