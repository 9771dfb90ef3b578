package unnamed

/**
 * A navigation target handed to the map app launchers: a point and its name.
 */
data class MapLocation2(val lat: Double, val lon: Double, val name: String?)
