/*
 * Handles a settings click by launching, in the activity's lifecycle scope, a call to
 * clearUserCoroutine followed by emitting a sticky logout event through EventFlowHub.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.mine.SettingActivity
import kotlinx.coroutines.launch

class SettingClickListener constructor(private val activity: SettingActivity): (View) -> Unit { override operator fun invoke(view: View) {
        activity.lifecycleScope.launch {
            clearUserCoroutine()
            EventFlowHub.emit(Sticky(EVENT_FLAG_USER_LOGOUT))
        }
    } }
