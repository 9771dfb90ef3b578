/*
 * Room table remote_keys keeps one nullable next page number per unique label.
 */
package com.rennovik.cache.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_keys")
data class RemoteKey(
    @PrimaryKey val label: String,
    val nextPageNo: Int?,
)
