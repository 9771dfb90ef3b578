package unnamed

class FleetVisibilityFilter {

    /**
     * @param items 数据列表
     * @param fleetId 车队 ID
     */
    fun isVisible(items: List<*>, fleetId: String?): Boolean {
        // Visible only when fleetId is null or empty and items exist.
        return fleetId.isNullOrEmpty() && items.isNotEmpty()
    }
}
