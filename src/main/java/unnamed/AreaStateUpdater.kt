/*
 * Maps three picker indices to area names and a district code from priceTable, then pushes them to
 * the fragment's view model as a LessThanTruckloadAreaUiState.
 */
package unnamed

import com.rennovik.transport.home.fragment.LessThanTruckloadFragment
import com.rennovik.transport.home.model.LessThanTruckloadAreaUiState

class AreaStateUpdater(
    val priceTable: AreaOptions,
    val fragment: LessThanTruckloadFragment
): Function3<Int, Int, Int, Unit> {
    override fun invoke(provinceIndex: Int, cityIndex: Int, districtIndex: Int) {
        // Any out-of-range index blanks only its own level and those below it. For example, a bad
        // districtIndex empties areaCode and districtName but keeps the province and city names.
        fragment.viewModel.updateAreaState(
            LessThanTruckloadAreaUiState(
                areaCode = priceTable.districts.getOrNull(provinceIndex)?.getOrNull(cityIndex)?.getOrNull(districtIndex)?.code
                    ?: "",
                provinceName = priceTable.provinces.getOrNull(provinceIndex)?.name ?: "",
                cityName = priceTable.cities.getOrNull(provinceIndex)?.getOrNull(cityIndex)?.name ?: "",
                districtName = priceTable.districts.getOrNull(provinceIndex)?.getOrNull(cityIndex)
                    ?.getOrNull(districtIndex)?.name ?: ""
            )
        )
    }
}
