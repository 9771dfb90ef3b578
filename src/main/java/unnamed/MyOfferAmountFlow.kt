/*
 * Maps each order UI model to its own offer amount, in upstream order, and passes null amounts
 * through as null.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<CoDeliveryOrderUiModel>.myOfferAmountFlow(): Flow<Double?> = flow {
    collect {
        emit(it.myOfferAmount)
    }
}
