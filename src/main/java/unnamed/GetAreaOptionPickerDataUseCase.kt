/*
 * Fetches the province, city and district tree from the area endpoint and keeps it in memory. It
 * then flattens the tree into three parallel option lists for a three-level picker: cities are
 * indexed by province, and districts by province then city. A null id or name becomes an empty
 * string.
 */
package unnamed

import com.rennovik.transport.commonly.model.ProvinceCityAreaBean
import com.google.gson.reflect.TypeToken

class GetAreaOptionPickerDataUseCase(private val repository: RegionRepository) {

    /**
     * Stays null until a request returns data, so a request that yields null data is retried on
     * the next call.
     */
    private var areaList: List<ProvinceCityAreaBean>? = null

    /**
     * 获取所有的地区
     */
    suspend fun getAllRegionList(): List<ProvinceCityAreaBean>? {
        areaList?.let { return it }

        // Gson needs the full generic type List<ProvinceCityAreaBean> here, because a plain class
        // literal would lose the element type.
        val type =
            TypeToken.getParameterized(List::class.java, ProvinceCityAreaBean::class.java).type
        val result = HttpRequestHelper.post<List<ProvinceCityAreaBean>>(
            httpApi = repository.apiService,
            url = "/resource/area/provinceAndCity",
            type = type,
        )
        val list = result.data
        list?.let { areaList = list }
        return list
    }

    suspend operator fun invoke(): AreaOptionPickerData? {
        val provinceWithCities = getAllRegionList() ?: return null

        // 省
        val optionsProvince =
            provinceWithCities.map { AreaData(code = it.id ?: "", name = it.name ?: "") }
        // 市
        val optionsCity = provinceWithCities.map { beanArray ->
            beanArray.list?.map { bean -> AreaData(code = bean.id ?: "", name = bean.name ?: "") }.orEmpty()
        }
        // 区
        val optionsArea =
            provinceWithCities.map { beanArray -> beanArray.list?.map { bean -> bean.list?.map { bean1 -> AreaData(code = bean1.id ?: "", name = bean1.name ?: "",) }.orEmpty() }.orEmpty() }
        // Every picker starts on the first province, first city and first district.
        return AreaOptionPickerData(
            optionsProvince = optionsProvince,
            optionsCity = optionsCity,
            optionsArea = optionsArea,
            defaultOptionIndex1 = 0,
            defaultOptionIndex2 = 0,
            defaultOptionIndex3 = 0,
        )
    }

}
