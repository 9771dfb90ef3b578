/*
 * Publishes a successful, non-null tax result from the repository to _priceFlow; failures leave
 * the flow unchanged.
 */
package unnamed

import com.rennovik.transport.order.model.OrderTaxBean
import com.rennovik.transport.order.vm.AddPriceModel

suspend fun AddPriceModel.runCalculateTax(request: String) {
    val result = repository.calculateTax(request)
    if (result.isSuccess && result.data != null) {
        _priceFlow.value = result.data as OrderTaxBean
    }
}
