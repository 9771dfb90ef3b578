/*
 * Fetches the detail of an earlier order and, on success, hands it to the home pager page matching
 * its order type. The view model's httpStatusFlow goes to loading first, then to COMPLETE on
 * success or ERROR on failure. The detail reaches the page only through updatePager, as an event
 * key plus a bundle holding the detail under one shared key, so the receiving page must listen for
 * that event key.
 */
package unnamed

import androidx.core.os.bundleOf
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.HomeOrgModulesModel
import com.rennovik.transport.home.model.OneMoreOrderDetailVo
import com.rennovik.transport.home.vm.HomeViewModel

class OneMoreOrderLoader(
    private val model: HomeViewModel,
    private val orderId: String
) {
    suspend fun load() {
        // Set before the fetch so observers see loading even when the request fails quickly.
        model.httpStatusFlow.setLoading()
        val result = model.repo.fetchOneMoreOrderDetail(orderId)
        if (result.isSuccess && result.data != null) {
            val oneMoreOrderDetailVo = result.data as OneMoreOrderDetailVo
            val orderType = oneMoreOrderDetailVo.orderType.toString()
            (model.orgModel.value as HomeOrgModulesModel?)?.let {
                // When the org model has no module for this type, or the org model is null, no
                // page switch happens but the status below is still set.
                val index = it.indexOfModule(orderType)?.toInt() ?: return@let
                // Only types 1, 5 and 6 route to a page; any other type, such as 3, does nothing
                // here.
                when (orderType) {
                    "1" -> {
                        // 货单
                        model.updatePager(
                            index = index,
                            eventKey = "__KEY_ONE_MORE_CARGO_ORDER",
                            bundle = bundleOf(
                                "__KEY_ONE_MORE_ORDER_DETAIL" to oneMoreOrderDetailVo
                            )
                        )
                    }

                    "5" -> {
                        // 联运单
                        model.updatePager(
                            index = index,
                            eventKey = "__KEY_ONE_MORE_JOINT_ORDER",
                            bundle = bundleOf(
                                "__KEY_ONE_MORE_ORDER_DETAIL" to oneMoreOrderDetailVo
                            )
                        )
                    }

                    "6" -> {
                        model.updatePager(
                            index = index,
                            eventKey = "__KEY_ONE_MORE_CO_DELIVER",
                            bundle = bundleOf(
                                "__KEY_ONE_MORE_ORDER_DETAIL" to oneMoreOrderDetailVo
                            )
                        )
                    }
                }
            }
        }
        // Any success, with or without data, writes COMPLETE so a final status always follows
        // setLoading.
        if (result.isSuccess) {
            model.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            // A null message becomes an empty string so the exception always carries text.
            model.httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(code = result.code, msg = result.msg ?: "")
            )
        }
    }
}
