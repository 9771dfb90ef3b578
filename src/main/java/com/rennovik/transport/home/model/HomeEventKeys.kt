/*
 * String keys for home page events and their payloads, visible only inside this module because
 * they are internal.
 */
package com.rennovik.transport.home.model

/**
 * 事件 Key
 */
object HomeEventKeys {
    /**
     * Each value repeats its constant name with a leading double underscore, so values stay
     * distinct as long as names do. Sender and receiver match only when both use the same
     * constant.
     */
    internal const val KEY_RECOMP_LOAD_ADDRESS = "__KEY_RECOMP_LOAD_ADDRESS"
    internal const val KEY_RECOMP_UNLOAD_ADDRESSES = "__KEY_RECOMP_UNLOAD_ADDRESSES"
    /**
     * Cargo counterpart of the joint and co-delivery recomposition event keys below.
     */
    internal const val KEY_EVENT_CARGO_LOAD_ADDRESS_RECOMP =
        "__KEY_EVENT_CARGO_LOAD_ADDRESS_RECOMP"

    // 联运配置事件标识
    internal const val KEY_EVENT_JOINT_LOAD_ADDRESS_RECOMP = "__KEY_EVENT_JOINT_LOAD_ADDRESS_RECOMP"

    // 兼职 状态更新通知事件标识
    internal const val KEY_EVENT_CODELIVERY_RECOMP = "__KEY_EVENT_CODELIVERY_RECOMP"

    // 兼职 再来一单携带订单参数
    internal const val KEY_ONE_MORE_CO_DELIVER = "__KEY_ONE_MORE_CO_DELIVER"

    // 继续下单携带的订单参数信息
    internal const val KEY_ONE_MORE_CARGO_ORDER = "__KEY_ONE_MORE_CARGO_ORDER"

    // 联运 再来一单携带订单参数
    internal const val KEY_ONE_MORE_JOINT_ORDER = "__KEY_ONE_MORE_JOINT_ORDER"

    // 再来一单 订单详情参数
    internal const val KEY_ONE_MORE_ORDER_DETAIL = "__KEY_ONE_MORE_ORDER_DETAIL"

    // 兼职 更改城市路线
    internal const val KEY_RECOMP_CODELIVERY_CITY_ROUTE = "__KEY_RECOMP_CODELIVERY_CITY_ROUTE"

    // 兼职 服务人员信息刷新事件
    internal const val KEY_RECOMP_CODELIVERY_SHIPPER_INFO =
        "__KEY_RECOMP_CODELIVERY_SHIPPER_INFO"
}
