/*
 * Click handler that launches the activity's photo picker in its lifecycle scope, so the coroutine
 * is cancelled when the activity is destroyed.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.mine.InformationActivity
import kotlinx.coroutines.launch

class InformationClickListener(private val activity: InformationActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.lifecycleScope.launch { activity.popSelectPhoto() }
    }
}
