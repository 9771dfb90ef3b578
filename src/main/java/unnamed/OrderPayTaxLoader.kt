/*
 * Keeps the pay model's totalPrice in step with the offer amount. Without an amount, or without a
 * ticket, it copies the amount over; otherwise it asks the repository for a tax result and stores
 * its total. Prices go back into orderState and the request outcome into httpStatusFlow, and load
 * suspends for as long as orderState is collected.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.OrderTaxResultBean
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class OrderPayTaxLoader(
    private val model: CoDeliveryOrderPayViewModel,
) {
    suspend fun load() {
        // Only offer amount or ticket changes restart this. Writing totalPrice below cannot
        // retrigger it, and collectLatest cancels an older fetch when a newer change arrives.
        model.orderState.filterNotNull().distinctUntilChanged(PayModelDiff)
            .collectLatest { model ->
                if (model.myOfferAmount == null || !model.withTicket) {
                    // No request is made on this path, so httpStatusFlow is left as it was.
                    this.model.orderState.update {
                        it?.copy(totalPrice = it.myOfferAmount)
                    }
                    return@collectLatest
                }
                // The lambda's model is the snapshot that passed the change filter, while
                // this.model is the view model.
                val result = this.model.repository.fetchTaxResult(marketAmount = model.myOfferAmount)
                if (result.isSuccess && result.data != null) {
                    val data = result.data as OrderTaxResultBean
                    this.model.orderState.update {
                        // A missing or unparsable totalAmount, such as "abc", falls back to the
                        // current offer amount.
                        it?.copy(
                            totalPrice = data.totalAmount?.toDoubleOrNull()
                                ?: it.myOfferAmount
                        )
                    }
                }
                if (result.isSuccess && result.data != null) {
                    this.model.httpStatusFlow.value = HttpStatus.COMPLETE
                }
                if (!result.isSuccess) {
                    this.model.httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
                }
            }
    }
}
