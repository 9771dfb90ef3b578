/*
 * Suspends while collecting the view model's payTypeLiveData, handing each value to a
 * PayFinishCollector bound to this activity.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity

internal suspend fun CargoOrderPayActivity.observePayFinish() {
    viewModel.payTypeLiveData.collect(PayFinishCollector(this))
}
