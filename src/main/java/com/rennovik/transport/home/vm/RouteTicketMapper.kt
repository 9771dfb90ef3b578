/*
 * Converts a route list item into a RouteTicket ready for editing. It copies the id, the origin
 * address and contact, the coordinates, the road name and the stop list field by field.
 */
package com.rennovik.transport.home.vm

import com.rennovik.transport.home.model.RouteListItemBean
import com.rennovik.transport.home.model.RouteTicket

class RouteTicketMapper {

    suspend operator fun invoke(bean: RouteListItemBean): RouteTicket {
        return RouteTicket(
            id = bean.id,
            originAddressName = bean.addressDetail,
            originAddressDetail = bean.addressDetailTitle,
            originUserName = bean.contact,
            originUserPhone = bean.contactPhone,
            lat = bean.lat,
            lon = bean.lon,
            roadName = bean.roadName,
            routeBeanList = bean.routes
        )
    }

}
