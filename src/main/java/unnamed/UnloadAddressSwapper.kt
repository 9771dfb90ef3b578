/*
 * Swaps two entries of the unload address list held in a cargo order fragment's view-model state.
 * Given two indices, it rebuilds the list inside MutableStateFlow.update and copies the route info
 * and order model.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.RoutesInfoUiModel
import kotlinx.coroutines.flow.update

class UnloadAddressSwapper(private val fragment: CargoOrderFragment) :
    Function2<Int, Int, Unit> {

    override fun invoke(idx1: Int, idx2: Int) {
        with(fragment) {
            // update may rerun this lambda under concurrent writes, so it only builds values.
            viewModel.orderState.update { model: CargoOrderUiModel ->
                val unloadAddressList=
                    model.routesInfo.unloadAddressList.toMutableList()
                // An out-of-range index leaves the list unchanged; a copied model is still
                // produced.
                val item1: AddressDetailModel? = unloadAddressList.getOrNull(idx1)
                if (item1 != null) {
                    val item2: AddressDetailModel? = unloadAddressList.getOrNull(idx2)
                    if (item2 != null) {
                        // Example: [A,B,C] with idx1=0, idx2=2 becomes [C,B,A].
                        unloadAddressList[idx1] = item2
                        unloadAddressList[idx2] = item1
                    }
                }
                val routesInfo: RoutesInfoUiModel = model.routesInfo
                model.copy(
                    routesInfo = routesInfo.copy(unloadAddressList = unloadAddressList)
                )
            }
        }
    }
}
