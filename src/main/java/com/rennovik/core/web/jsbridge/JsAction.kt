/*
 * Holds a named bridge action and its optional key-value payload.
 */
package com.rennovik.core.web.jsbridge

import androidx.annotation.Keep

@Keep
data class JsAction(
    val action: String? = null, // 动作名
    val data: Map<String, Any>? = null // 数据内容
)
