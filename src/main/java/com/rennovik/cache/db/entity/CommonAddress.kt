/*
 * Room entity for a saved address row in common_address.
 */
package com.rennovik.cache.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_address")
data class CommonAddress(
    val id: String,
    val lat: Double,
    val lon: Double,
    val address: String,
    val addressDetail: String,
    val contacts: String,
    val contactsPhone : String,
    val roadName: String
) {
    /**
     * Because the key defaults to 0, each insert gets a new generated key, so the same id can be
     * stored more than once.
     */
    @PrimaryKey(autoGenerate = true)
    var primaryKey: Int = 0
}
