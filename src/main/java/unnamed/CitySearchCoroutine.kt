/*
 * Returns the history cities whose cityName or allChar contains the query, ignoring case, or null
 * when the history holds no list.
 */
package unnamed

import com.rennovik.transport.commonly.model.City
import com.rennovik.transport.commonly.vm.PickCityViewModel

suspend fun searchCity(viewModel: PickCityViewModel, query: String): List<City>? =
    viewModel.historyCities.value?.filter { city ->
        city.cityName?.contains(query, ignoreCase = true) == true ||
            city.allChar?.contains(query, ignoreCase = true) == true
    }?.toList()
