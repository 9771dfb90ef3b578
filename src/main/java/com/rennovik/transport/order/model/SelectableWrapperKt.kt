@file:JvmName("SelectableWrapperKt")

package com.rennovik.transport.order.model

/**
对接收者挂接可选择特性。
*/
fun <T : Any> T.selectablelize(display: CharSequence, isSelected: Boolean = false) =
    SelectableWrapper(this, display, isSelected)
