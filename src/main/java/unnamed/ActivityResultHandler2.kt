/*
 * Sends one activity result to the screen that registered it. The integer type decides which class
 * the owner is cast to and what type the payload is taken to be. The payload is then written into
 * that screen's view model, list or listener. Types 0 to 4 each map to one screen, and any other
 * value is handled as the transport-change popup. Owner and type must be paired at construction,
 * because a mismatch fails at the cast. Type 0 expects a non-null ActivityResult, while every
 * other branch does nothing with a null payload.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.CoDeliveryCityInfo
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.model.toAddressDetailModel
import com.rennovik.transport.home.widget.ChangeTransportPopup
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityResultHandler2(
    val owner: LifecycleOwner,
    val type: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(data: Any?) {
        when (type) {
            0 -> (owner as CoDeliveryAddressBookActivity).let {
                if ((data as ActivityResult).resultCode == Activity.RESULT_OK) {
                    // The list is scrolled to the top only when the launched screen reported
                    // RESULT_OK; any other result code leaves it untouched.
                    it.adapter.scrollToTopAfterRefresh(it.binding.rvAddressBook)
                }
            }

            1 -> (owner as CoDeliveryShipperInfoActivity).let {
                (data as CoDeliveryAddressBookItemUiModel?)?.run {
                    // The picked contact can become the sender only when the view model says home
                    // pickup is offered; otherwise the user just sees a toast.
                    if (it.viewModel.hasHomePickupService) {
                        // update swaps the sender atomically and keeps every other shipper-info
                        // field. The positional copy sets the sender's first three properties from
                        // the picked item's name, phone and home-pickup address.
                        it.viewModel.shipperInfoFlow.update { info ->
                            info.copy(
                                sender = info.sender.copy(name, phone, SenderService.HomePickup(toAddressDetailModel()))
                            )
                        }
                    } else {
                        // The fleet's start city name fills the message, and the literal fallback
                        // is used when the fleet or its name is null.
                        it.showActivityToast("当前车队在${it.viewModel.fleet?.startCityName ?: "城市"}未开通集货点上门接货服务，无法前来取货")
                    }
                }
            }

            2 -> (owner as MapAddressSelectorActivity).let {
                // The result is always logged, even when it is null.
                val model = data as AddressDetailModel?
                LogDispatcher.log(it.localClassName, "<searchAddress> result = $model")
                // A null model leaves the current address in addressDetailFlow unchanged.
                if (model != null) {
                    it.viewModel.addressDetailFlow.value = model
                }
            }

            3 -> (owner as CoDeliveryFragment).let {
                (data as CoDeliveryCityInfo?)?.let { info ->
                    val viewModel = it.viewModel
                    // The update is launched on the view model's scope, so it is tied to the view
                    // model's lifetime rather than the fragment's.
                    viewModel.viewModelScope.launch {
                        viewModel.orderFlow.update { order -> order.copy(cityInfo = order.cityInfo.copy(startCity = info)) }
                    }
                }
            }

            4 -> (owner as JointOrderFragment).let {
                (data as TransportType.Fleet?)?.run {
                    // The selected fleet replaces the transport type through the view model.
                    it.viewModel.setTransportType(this)
                }
            }

            else -> (owner as ChangeTransportPopup).let {
                (data as TransportType.Company?)?.run {
                    // Only the company's id is passed, with the fixed values 3 and 0 and nulls for
                    // all remaining arguments.
                    it.listener.onResult(3, 0, companyId, null, null, null, null)
                }
            }
        }
    }
}
