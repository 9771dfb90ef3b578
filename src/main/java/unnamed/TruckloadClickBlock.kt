package unnamed

import android.view.View
import com.rennovik.transport.home.fragment.LessThanTruckloadFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The less-than-truckload page's click (ClickDispatcher kind 22), run in the view's scope. */
class TruckloadClickBlock(
    private val fragment: LessThanTruckloadFragment,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.handleLessThanTruckloadClick(view)
}
