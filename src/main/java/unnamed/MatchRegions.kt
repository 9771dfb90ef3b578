/*
 * Searches the loaded province, city and county tree by space-separated keywords. It keeps each
 * county for which every keyword appears in at least one of its three names, and posts the matches
 * to cityList.
 */
package unnamed

import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.commonly.vm.PickRegionViewModel

internal fun PickRegionViewModel.matchRegions(keyword: String) {
    val results = ArrayList<Region>()
    // Splitting on single spaces turns consecutive spaces into empty tokens, and an empty token
    // matches any non-null name.
    val keywords = keyword.split(" ")
    val allProvinces = provinceList.value ?: emptyList()
    for (provinceItem in allProvinces) {
        val cities = provinceItem.list ?: continue
        for (cityItem in cities) {
            val counties = cityItem.list ?: continue
            for (countyItem in counties) {
                // Keywords may match at different levels: "A B" keeps a county whose province name
                // contains A and whose county name contains B.
                if (keywords.all { keyword ->
                        provinceItem.name?.contains(keyword) == true ||
                                cityItem.name?.contains(keyword) == true ||
                                countyItem.name?.contains(keyword) == true
                    }
                ) {
                    // The matched county objects get their display names set in place.
                    countyItem.fullName = "${provinceItem.name} ${cityItem.name} ${countyItem.name}"
                    countyItem.cityName = "${cityItem.name} ${countyItem.name}"
                    results.add(countyItem)
                }
            }
        }
    }
    // postValue lets this search run off the main thread.
    cityList.postValue(results)
}
