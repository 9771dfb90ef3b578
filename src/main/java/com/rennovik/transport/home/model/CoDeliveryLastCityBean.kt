/*
 * Tree node of id and name, nesting child nodes of the same type.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class CoDeliveryLastCityBean(
    var id: String? = null,
    var list: List<CoDeliveryLastCityBean>? = null,
    var name: String? = null,
)
