package unnamed

import com.rennovik.transport.home.vm.JointOrderPayViewModel

/**
 * Passes 0.0 and false to the two-argument fetchOrderPrice.
 */
suspend fun JointOrderPayViewModel.calculateOrderPrice() = fetchOrderPrice(0.0, false)
