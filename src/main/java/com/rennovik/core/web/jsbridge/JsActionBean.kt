/*
 * Mutable holder of a bridge action name and optional payload.
 */
package com.rennovik.core.web.jsbridge

import androidx.annotation.Keep

@Keep
data class JsActionBean(
var action: String? = null, // 动作名
var data: Map<String, Any>? = null // 数据内容
)
