/*
 * Applies a city picked for EnterpriseUseCarActivity: shows the city in the hint text and stores
 * the city and province names and codes in the view model.
 */
package unnamed

import com.rennovik.transport.mine.EnterpriseUseCarActivity

class CitySelectedHandler(
    private val activity: EnterpriseUseCarActivity
) : (String, String, String, String) -> Unit {
    override fun invoke(cityCode: String, city: String, provinceCode: String, province: String) {
        // An empty city name is ignored entirely, so the view model never gets a partial update.
        if (city.isNotEmpty()) {
            activity.binding.firstHintTextView.text = city
            activity.viewModel.updateCityName(city)
            activity.viewModel.updateCityCode(cityCode)
            activity.viewModel.updateProvinceName(province)
            activity.viewModel.updateProvinceCode(provinceCode)
        }
    }
}
