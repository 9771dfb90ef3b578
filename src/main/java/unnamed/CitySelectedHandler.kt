package unnamed

import com.rennovik.transport.mine.EnterpriseUseCarActivity

class CitySelectedHandler(
    private val activity: EnterpriseUseCarActivity
) : (String, String, String, String) -> Unit {
    override fun invoke(city: String, cityCode: String, province: String, provinceCode: String) {
        // An empty city is ignored, leaving the text and all four view-model fields unchanged.
        if (city.isNotEmpty()) {
            activity.binding.tvCity.text = city
            activity.viewModel.setCity(city)
            activity.viewModel.setCityCode(cityCode)
            activity.viewModel.setProvince(province)
            activity.viewModel.setProvinceCode(provinceCode)
        }
    }
}
