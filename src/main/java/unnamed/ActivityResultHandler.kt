/*
 * Routes one activity result to a screen chosen by caseId. Case 0 reruns a permission use case, 1
 * fills co-delivery receiver details, 2 replaces the route ticket, 3 sets the selected fleet and 4
 * sets an order remark. Every other id sends a near-driver choice to a popup's listener. target is
 * cast to the type each case expects and result to a nullable model, so a mismatched pair throws
 * ClassCastException. A null result makes every case except 0 do nothing.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.OrderRemark
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.RouteTicket
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.model.toAddressDetailModel
import com.rennovik.transport.home.widget.ChangeTransportPopup
import kotlinx.coroutines.flow.update

class ActivityResultHandler(
    val target: Any,
    val caseId: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (caseId) {
            // The result is ignored here; execute runs again only while the fragment still has a
            // context.
            0 -> with(target as ApplyFragmentLocationPermissionUseCase) {
                val context = fragment.context
                if (context != null) {
                    execute(context)
                }
            }

            1 -> {
                val ctx = target as CoDeliveryShipperInfoActivity
                val info = result as CoDeliveryAddressBookItemUiModel?
                if (info != null) {
                    // Without home delivery the picked address is dropped and a toast naming the
                    // fleet's end city is shown instead.
                    if (ctx.viewModel.hasHomeDeliveryService) {
                        ctx.viewModel.shipperInfoFlow.update {
                            // Only receiver changes; name, phone and a home-delivery service built
                            // from the picked entry are passed positionally to its copy, so their
                            // order must match copy's parameters.
                            it.copy(
                                receiver = it.receiver.copy(
                                    info.name,
                                    info.phone,
                                    ReceiverService.HomeDelivery(info.toAddressDetailModel())
                                )
                            )
                        }
                    } else {
                        val address = ctx.viewModel.fleet?.endCityName ?: "城市"
                        ctx.showToast("当前车队在${address}未开通分拨点上门送货服务，无法送货上门")
                    }
                }
            }

            2 -> {
                val ctx = target as RouteModifyActivity
                val model = result as AddressDetailModel?
                if (model != null) {
                    // Keeps the current ticket's id, which requires ticketLiveData to already hold
                    // a RouteTicket, and takes the other fields from the picked address and the
                    // current route list.
                    val trace = RouteTicket(
                        (ctx.viewModel.ticketLiveData.value as RouteTicket).id,
                        model.location?.addressName,
                        model.location?.addressDetail,
                        model.contacts?.name,
                        model.contacts?.phoneNumber,
                        model.location?.lat.toString(),
                        model.location?.lng.toString(),
                        model.houseNumber,
                        ctx.viewModel.routeBeanLiveData.value
                    )
                    ctx.viewModel.ticketFlow.value = trace
                }
            }

            3 -> {
                val ctx = target as CargoOrderFragment
                val fleet = result as TransportType.Fleet?
                if (fleet != null) {
                    ctx.viewModel.setSelectedFleet(fleet)
                }
            }

            4 -> {
                val ctx = target as JointOrderFragment
                (result as OrderRemark?)?.let { remark ->
                    ctx.viewModel.setRemark(remark)
                }
            }

            else -> {
                val ctx = target as ChangeTransportPopup
                (result as TransportType.NearDriver?)?.let {
                    // The driver id is the fourth argument, after 5 and 0; the remaining slots are
                    // null.
                    ctx.listener.onResult(5, 0, null, it.driverId, null, null, null)
                }
            }
        }
    }
}
