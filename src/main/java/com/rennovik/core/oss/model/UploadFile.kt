/*
 * Mutable data holder pairing an upload Uri with an object key, both defaulting to null.
 */
package com.rennovik.core.oss.model

import android.net.Uri

data class UploadFile(
    var uploadUri: Uri? = null,
    var objectKey: String? = null,
)
