/*
 * Suspending wrapper that runs the view model's one-more-order recomposition check with both
 * arguments passed as null.
 */
package unnamed

import com.rennovik.transport.home.vm.CoDeliveryViewModel

class CheckOrderRecompositionContinuation(private val viewModel: CoDeliveryViewModel) {

    suspend fun checkOneMoreOrderRecomposition() {
        viewModel.checkOneMoreOrderRecomposition(null, null)
    }
}
