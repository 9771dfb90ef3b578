package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.mine.InformationActivity
import kotlinx.coroutines.launch

fun onHeadViewClick(activity: InformationActivity): (View) -> Unit = {
    activity.lifecycleScope.launch {
        // Nothing happens when no photo is taken. The avatar changes once the upload is saved.
        PickedMediaCoroutine(activity).run()
    }
}
