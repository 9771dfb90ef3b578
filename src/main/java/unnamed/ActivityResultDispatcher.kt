package unnamed

import androidx.activity.result.ActivityResultCallback
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.fragment.ExtraServiceSelectorFragment
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.home.model.PickContactsResult
import com.rennovik.transport.home.model.TransportType

/**
 * 按 [kind] 分发各页面的 ActivityResult 回调，结果可能为 null。
 */
class ActivityResultDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    /**
     * kind fixes the expected types of both target and result. A mismatched pair throws
     * ClassCastException. In every branch a null result leaves state untouched.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> { // 联系人（发货人信息）
                val activity = target as CoDeliveryShipperInfoActivity
                val contact = result as PickContactsResult?
                contact?.let {
                    activity.viewModel.updateSenderName(it.name)
                    activity.viewModel.updateSenderPhone(it.phoneNumber)
                }
            }
            1 -> { // 联系人（地图选点）
                val act = target as MapAddressSelectorActivity
                val contact = result as PickContactsResult?
                Logger2.log(act.logTag, "<pickContacts> result = $contact")
                contact?.let {
                    // copy replaces the whole detail value, so flow collectors see a new object in
                    // which only the contacts differ.
                    act.viewModel.addressDetailFlow.value = act.viewModel.addressDetailFlow.value.copy(
                        addressContacts = AddressContactsModel(
                            it.name,
                            it.phoneNumber,
                        )
                    )
                }
            }
            2 -> { // 选择运输公司
                val fragment = target as CargoOrderFragment
                val type = result as TransportType.Company?
                type?.let { fragment.viewModel.setTransportType(it) }
            }
            3 -> { // 选择车队
                val fragment = target as CoDeliveryFragment
                val fleet = result as CoDeliveryFleet?
                fleet?.let { fragment.viewModel.selectFleet(it) }
            }
            4 -> { // 附加服务
                val fragment = target as ExtraServiceSelectorFragment
                val service = result as ExtraCarryService.PlatformStandard?
                service?.let {
                    // The dialog closes even when viewModel is null. Allowing state loss keeps a
                    // dismiss after onSaveInstanceState from throwing.
                    fragment.getViewModel()?.setCarryService(it)
                    fragment.dismissAllowingStateLoss()
                }
            }
            else -> { // 联合订单地址
                // Every kind other than 0 to 4 lands here, so an unknown kind is handled as a
                // joint-order address.
                val fragment = target as JointOrderFragment
                val addr = result as AddressDetailModel?
                addr?.let { fragment.viewModel.setAddress(it, true) }
            }
        }
    }
}
