/*
 * Room entity for a fleet row in common_fleet, keyed by fleetId.
 */
package com.rennovik.cache.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_fleet")
data class CommonFleet(
    @PrimaryKey
    val fleetId: String, val fleetName: String,
    val type: FleetType
) {
    /**
     * Set at construction time. It is declared outside the constructor, so data-class equals
     * ignores it.
     */
    @ColumnInfo(name = "last_modify")
    var lastModify: Long = System.currentTimeMillis()
}
