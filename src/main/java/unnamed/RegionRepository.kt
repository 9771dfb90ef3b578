package unnamed

/**
 * The region requests' repository: the app's HTTP client that the pick-region view model and the
 * area option picker use.
 */
class RegionRepository(val apiService: ApiService)
