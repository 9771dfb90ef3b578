/*
 * Fills the joint-order form from a returned order detail. When the bundle holds a
 * OneMoreOrderDetailVo, the code builds the load and unload addresses, the first cargo item and
 * the remark. It then replaces viewModel.orderState with JointOrderUiModel.DEFAULT copied with
 * these values and transport type GrabCenter, so every other field of the earlier state goes back
 * to its default. Whether or not the detail is present, the form's scroll view returns to the top
 * and the stored result for requestKey is cleared.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.JointOrderUiModel
import com.rennovik.transport.home.model.JointRouteUiModel
import com.rennovik.transport.home.model.OneMoreOrderDetailVo
import com.rennovik.transport.home.model.OrderRemark
import com.rennovik.transport.home.model.TransportType

/**
 * 再来一单Fragment结果监听器
 * 解析返回的订单详情数据，并填充到联运下单表单中
 *
 * @param fragment 联运下单Fragment实例
 */
class JointOrderResultListener(private val fragment: JointOrderFragment) : (String, Bundle) -> Unit {

    /**
     * 处理结果回调
     * 将返回的订单详情转换为联运下单所需的数据模型
     *
     * @param requestKey Fragment结果请求键
     * @param bundle 包含订单详情数据的Bundle
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        // 获取联运下单的ViewModel
        val viewModel = fragment.viewModel

        // 从Bundle中获取订单详情VO对象
        bundle.getParcelable<OneMoreOrderDetailVo>("__KEY_ONE_MORE_ORDER_DETAIL")?.apply {
            // 解析起点位置: 从Address Lat/LON生成AddressLocation
            val startAddressLocation = run {
                val lat = startAddressLat?.toDoubleOrNull()
                val lng = startAddressLon?.toDoubleOrNull()
                // Both coordinates must parse or the start location is null; for example, lat
                // "31.2" with lng "" gives null. The load address is still built with a null
                // location, the house number and the contact fields.
                if (lat != null && lng != null) {
                    AddressLocationModel(
                        lat = lat,
                        lng = lng,
                        addressDetail = startAddressDetail,   // 装卸货地址详情
                        addressName = startAddressDetailTitle   // 装卸货地址标题
                    )
                } else null
            }

            // 解析终点位置: 从目的地列表中获取第一个地址
            val endAddressLocation = destList?.firstOrNull()?.run {
                // Only the first destination is used, with its city-level receiver coordinates; a
                // null or empty destination list gives a null end location.
                val lat = receiverLatCity?.toDoubleOrNull()
                val lng = receiverLonCity?.toDoubleOrNull()
                // If either coordinate fails, unloadAddress below is null altogether, unlike the
                // load address.
                if (lat != null && lng != null) {
                    AddressLocationModel(
                        lat = lat,
                        lng = lng,
                        addressDetail = receiverAddressDetailed,   // 装卸货地址详情
                        addressName = receiverAddressName   // 装卸货地址标题
                    )
                } else null
            }

            // 构建路线UI模型，包含装货点和交货点的完整信息
            val routeUiModel =
                JointRouteUiModel(
                    loadAddress = AddressDetailModel(
                        location = startAddressLocation,
                        houseNumber = roadName,
                        contacts = AddressContactsModel(
                            name = this.contact,
                            phoneNumber = contactPhone
                        )
                    ),
                    unloadAddress = endAddressLocation?.let { location ->
                        AddressDetailModel(
                            location = location,
                            houseNumber = destList?.first()?.receiverHouseNumber,
                            contacts = AddressContactsModel(
                                name = destList?.first()?.receiverName,
                                phoneNumber = destList?.first()?.receiverNameTel
                            )
                        )
                    }
                )

            // 解析货物信息: 如果commodity列表非空，取第一个元素
            val cargoUiModel =
                (commodity?.firstOrNull()).takeIf { commodity != null }?.let { value ->
                    CargoInfoUiModel(
                        cargoType = CargoType(
                            id = value.code.orEmpty(),
                            typeName = value.name.orEmpty()
                        ),
                        cargoPackage = value.packaging?.takeIf { it.isNotEmpty() }?.let {
                            // An empty packaging string is treated as no package.
                            CargoPackage(it)
                        },
                        cargoWeight = value.weight,
                        cargoVolume = value.volume,
                        cargoNumber = value.quantity,
                        images = emptyList()
                    )
                }

            // 以默认状态为基础更新联运下单的UI状态，填充表单数据
            viewModel.orderState.value = JointOrderUiModel.DEFAULT.copy(
                route = routeUiModel,
                cargoInfo = cargoUiModel,
                transportType = TransportType.GrabCenter,
                remark = remark?.let { OrderRemark(remark = it, images = emptyList(), remarkTag = emptyList()) }
            )
        }

        // 将表单滚动位置重置到顶部
        fragment.binding?.scrollView?.scrollY = 0

        // 清除Fragment结果
        fragment.clearFragmentResult(requestKey)
    }
}
