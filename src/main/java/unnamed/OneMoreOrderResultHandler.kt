/*
 * Handles a fragment result carrying an earlier order's details and rebuilds the cargo order form
 * from them. The detail is matched against the loaded car types and turned into load and unload
 * addresses. These are written into orderState as a copy of DEFAULT. Then the guide price click
 * handler runs, the scroll view returns to the top, and the result is cleared for its key.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.OneMoreOrderDetailVo
import com.rennovik.transport.home.model.RoutesInfoUiModel

class OneMoreOrderResultHandler(private val fragment: CargoOrderFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {

        fragment.viewModel.let { model ->
            bundle.getParcelable<OneMoreOrderDetailVo>("__KEY_ONE_MORE_ORDER_DETAIL")?.let { bean ->

                val cargoInfo = model.carTypesLiveData.value.find { it.id == bean.carTypeCode }
                // The sub type is searched only inside the matched car type, so when no car type
                // matches, both stay null.
                val carInfo = cargoInfo?.subTypeList?.find { it.id == bean.carSubTypeCode }

                val startLatLon = run {
                    val lat = bean.startAddressLat?.toDoubleOrNull()
                    val lon = bean.startAddressLon?.toDoubleOrNull()
                    // Both coordinates must parse as doubles. For example, lat "31.2" with an
                    // empty lon gives a null location, and the load address still keeps its house
                    // number and contacts.
                    if (lat != null && lon != null) AddressLocationModel(lat, lon, bean.startAddressDetailTitle, bean.startAddressDetail) else null
                }
                val order = CargoOrderUiModel.DEFAULT.copy(
                    currentCarType = cargoInfo,
                    currentCarSubType = carInfo,
                    routesInfo = RoutesInfoUiModel(
                        loadAddress = AddressDetailModel(
                            location = startLatLon,
                            houseNumber = bean.roadName,
                            contacts = AddressContactsModel(bean.contact, bean.contactPhone)
                        ),
                        unloadAddressList = bean.destList?.mapNotNull { dest ->
                            val lat = dest.receiverLatCity?.toDoubleOrNull() ?: return@mapNotNull null
                            // A destination with a missing or unparseable coordinate is dropped
                            // entirely. A null destList gives an empty list.
                            val lon = dest.receiverLonCity?.toDoubleOrNull() ?: return@mapNotNull null
                            AddressDetailModel(
                                location = AddressLocationModel(lat, lon, dest.receiverAddressName, dest.receiverAddressDetailed),
                                houseNumber = dest.receiverHouseNumber,
                                contacts = AddressContactsModel(dest.receiverName, dest.receiverNameTel)
                            )
                        } ?: emptyList()
                    )
                )
                model.orderState.value = order
            }

            // This runs even when the bundle has no detail, so the price handler and the scroll
            // reset happen on every result.
            model.onPlatformGuidePriceClick()
            fragment.binding?.scrollView?.scrollY = 0
        }

        // Clearing the result stops the same bundle from being delivered again for this key.
        fragment.clearFragmentResult(requestKey)
    }
}
