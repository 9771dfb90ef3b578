/*
 * Selects which kind of address the map selector picks.
 */
package com.rennovik.transport.home.model

/** 地址选择器类型[加载地址，卸载地址，发件人，收件人] */
enum class MapSelectorType {
    Normal,

    Load,

    Unload,

    Sender,

    Receiver,
}
