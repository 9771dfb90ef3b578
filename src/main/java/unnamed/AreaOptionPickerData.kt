package unnamed

/**
 * The three levels of the area option picker (provinces, the cities of each province, the areas of
 * each city) and the index picked first on each level.
 */
data class AreaOptionPickerData(
    val optionsProvince: List<AreaData>,
    val optionsCity: List<List<AreaData>>,
    val optionsArea: List<List<List<AreaData>>>,
    val defaultOptionIndex1: Int,
    val defaultOptionIndex2: Int,
    val defaultOptionIndex3: Int,
)
