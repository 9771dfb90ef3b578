/*
 * A Gson type token that keeps the generic type List<CoDeliveryFleetStationBean> at runtime for
 * parsing.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryFleetStationBean
import com.google.gson.reflect.TypeToken

private class DeliveryFleetStationListType : TypeToken<List<CoDeliveryFleetStationBean>>()
