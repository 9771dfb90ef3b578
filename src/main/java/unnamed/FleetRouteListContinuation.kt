/*
 * Fetches the co-delivery fleet route list from the home repository, passing null.
 */
package unnamed

private suspend fun HomeRepository.fleetRouteListContinuation() =
  getCoDeliveryFleetRouteList(null)
