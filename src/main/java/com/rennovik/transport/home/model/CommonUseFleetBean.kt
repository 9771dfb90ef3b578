/*
 * Holds one frequently used fleet's id and name, both defaulting to null.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
//常用车队Bean
data class CommonUseFleetBean(
    //id
    var id: Int? = null,
    //车队名
    var fleetName: String? = null
)
