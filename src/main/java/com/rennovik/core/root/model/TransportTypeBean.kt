/*
 * A mutable, non-Parcelable node whose list holds child entries of the same type, so entries can
 * nest as a tree.
 */
package com.rennovik.core.root.model

data class TransportTypeBean(
    var name: String? = null,

    var code: Int? = null,

    var fleetType: Int? = null,

    var fleetId: Long? = null,

    var fleetName: String? = null,

    var list: MutableList<TransportTypeBean>? = null,
)
