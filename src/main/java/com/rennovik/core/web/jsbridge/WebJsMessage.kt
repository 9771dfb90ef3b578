/*
 * Holds the fields of one bridge message and turns them into JSON with a single shared Gson
 * instance; a serialization error is printed and yields null instead of being thrown.
 */
package com.rennovik.core.web.jsbridge

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonElement

@Keep
class WebJsMessage {
    var callbackId: String? = null
    var responseId: String? = null
    var responseData: String? = null
    var data: JsonElement? = null
    var handlerName: String? = null

    /**
     * Null fields are left out of the output, since a default Gson skips null values.
     */
    fun toJson(): String? {
        return try {
            gson.toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun toString(): String {
        return "callbackId = $callbackId,\n" +
                "                \"responseId = $responseId,\n" +
                "                \"responseData = $responseData,\n" +
                "                \"data = $data,\n" +
                "                handlerName = $handlerName"
    }

    companion object {
        private val gson = Gson()
    }
}
