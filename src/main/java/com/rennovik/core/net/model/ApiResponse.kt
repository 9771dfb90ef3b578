/*
 * Models the common reply envelope: a string code, an optional message, two status flags and JSON
 * data left unparsed for callers.
 */
package com.rennovik.core.net.model

import com.google.gson.JsonElement

/**
 * 公共回参基类
 */
open class ApiResponse {
    // 响应码
    var code: String = ""
    // 响应码描述信息
    var msg: String? = null
    // 服务端返回结果状态
    var status: Boolean = false
    // 请求结果是否操作成功
    var success: Boolean = false
    // 响应结果数据
    var data: JsonElement? = null

    /**
     * Prints all five fields on one line, with data shown as raw JSON.
     */
    override fun toString(): String {
        return "code: $code, message: $msg status: $status success = $success  result: $data"
    }
}
