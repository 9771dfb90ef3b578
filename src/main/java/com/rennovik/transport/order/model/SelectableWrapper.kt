package com.rennovik.transport.order.model

/**
不变数据包装器。
 */
data class SelectableWrapper<T : Any>(val data: T, val display: CharSequence, val isSelected: Boolean)
