/*
 * Turns each request coming from upstream into an order-state update. A null request clears the
 * offer and the guide price. A non-null request is sent to the repository, and the reply updates
 * the order state and the HTTP status flow. The shared lastRequest reference holds the previously
 * handled request and is overwritten at the end of every emit. The next call uses it to tell
 * whether the same request was repeated, in which case the user's offer is kept.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CargoOrderGuidePriceUiModel
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import com.rennovik.transport.home.vm.CargoOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class GuidePriceCollector(
    private val lastRequest: Ref.ObjectRef<PlatformGuidePriceRequestBean?>,
    private val viewModel: CargoOrderViewModel,
) : FlowCollector<PlatformGuidePriceRequestBean?> {
    override suspend fun emit(value: PlatformGuidePriceRequestBean?) {
        val fetchBean = value
        val lastBean = lastRequest.element
        // This is compared before lastRequest is overwritten. It is true when the identical
        // request arrives again, for example when an event re-sends it, and false for the first
        // request because lastRequest starts as null.
        val isEqual = lastBean == fetchBean
        if (fetchBean == null) {
            // 请求参数为空时，清空报价与指导价
            viewModel.orderState.update {
                it.copy(
                    myOfferAmount = null,
                    guidePrice = null
                )
            }
            // Recording null means the next non-null request counts as new, so its guide amount
            // replaces the offer.
            lastRequest.element = fetchBean
            return
        }
        // A successful result with null data matches neither branch below, so the order state and
        // HTTP status stay as they were while lastRequest is still updated.
        val requestResult = viewModel.repository.fetchPlatformGuidePrice(fetchBean)
        val resultFetchBean = requestResult.data
        if (requestResult.isSuccess && resultFetchBean != null) {
            val amount = AmountUtils.run { resultFetchBean.guidePrice.toAmount() }
            viewModel.orderState.update {
                it.copy(
                    myOfferAmount = if (isEqual) {
                        it.myOfferAmount ?: amount
                    } else {
                        amount
                    },
                    guidePrice = CargoOrderGuidePriceUiModel(
                        guidePriceAmount = amount.orZero(),
                        nightPrice = resultFetchBean.nightPrice,
                        busyPrice = resultFetchBean.busyPrice,
                        minPrice = resultFetchBean.suggestMinPrice,
                        minPercent = resultFetchBean.mixPercentage,
                        maxPrice = resultFetchBean.suggestMaxPrice,
                        maxPercent = resultFetchBean.maxPercentage
                    )
                )
            }
        }
        if (!requestResult.isSuccess) {
            val throwable = HttpException(requestResult.code, requestResult.msg ?: "")
            viewModel.orderState.update {
                it.copy(
                    myOfferAmount = if (isEqual) {
                        it.myOfferAmount
                    } else {
                        null
                    },
                    guidePrice = null
                )
            }
        }
        if (requestResult.isSuccess && resultFetchBean != null) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!requestResult.isSuccess) {
            // The ERROR status carries the response code and message, with an empty message when
            // the reply has none.
            val throwable = HttpException(requestResult.code, requestResult.msg ?: "")
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(throwable)
        }
        // Written on success and on failure alike, so the next emission is compared against this
        // request.
        lastRequest.element = fetchBean
    }
}
