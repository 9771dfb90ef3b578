/*
 * Mutable pair of an upload's status code and its nullable ossUrl.
 */
package com.rennovik.core.oss.model

data class UploadResult(
    var statusCode: Int,
    var ossUrl: String?
)
