/*
 * Describes a stored file by its commonFileId, save name and save path, and derives an object key
 * from the path and name.
 */
package com.rennovik.core.oss.model

import java.io.File

data class UploadFileInfo(
    val commonFileId: Long = 0,
    val ossSaveName: String? = null,
    val ossSavePath: String? = null
) {
    /**
     * Joins path and name with the platform separator, so "img" and "a.png" give "img/a.png" on
     * Android; a null part appears as the text "null".
     */
    val objectKey: String
        get() = ossSavePath + File.separator + ossSaveName
}
