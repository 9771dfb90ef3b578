/*
 * Inputs passed to the map address selector through MapAddressContract.
 */
package com.rennovik.transport.home.model

data class MapSelectorParams(
    /** 地址选择类型 */
    val type: MapSelectorType,

    /** 默认选中的地址对象 */
    val addressDetail: AddressDetailModel? = null,

    /** 不需要切换联系人直接进入此页面 */
    val withoutContact: Boolean = false,
)
