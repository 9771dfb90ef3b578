package unnamed

import com.rennovik.transport.home.vm.JointOrderPayViewModel

/**
 * Passes 0.0 and false to the two-argument calculateOrderPrice.
 */
suspend fun JointOrderPayViewModel.calculateOrderPrice() = calculateOrderPrice(0.0, false)
