/*
 * Mutable request body for saving an address-book entry. Every field defaults to null, and
 * coordinates are carried as strings.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class CoDeliveryAddressBookSaveRequestBean(
    var address: String? = null,
    var addressDetail: String? = null,
    var addressDetailTitle: String? = null,
    var roadName: String? = null,
    var contact: String? = null, // 联系人
    var contactPhone: String? = null,  // 联系人电话
    var lat: String? = null,
    var lon: String? = null,
    var id: Int? = null,
)
