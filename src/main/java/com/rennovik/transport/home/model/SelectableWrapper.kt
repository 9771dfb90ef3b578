package com.rennovik.transport.home.model

/**
 * 不变数据包装器: an item with its display text and whether it is selected (home module's own copy,
 * as com.rennovik.transport.order.model.SelectableWrapper is the order module's).
 */
data class SelectableWrapper<T>(val data: T, val display: CharSequence, val isSelected: Boolean)

/**
 * 对接收者挂接可选择特性。
 */
fun <T> T.selectablelize(display: CharSequence, isSelected: Boolean = false) =
    SelectableWrapper(this, display, isSelected)

@JvmName("selectablelizeOf")
fun <T> selectablelize(data: T, display: CharSequence, isSelected: Boolean = false) =
    SelectableWrapper(data, display, isSelected)
