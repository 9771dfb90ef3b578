package unnamed

/**
 * A navigation destination handed to the map-app selector: its coordinates and its name.
 */
data class NaviDestination(val latitude: Double, val longitude: Double, val name: String?)
