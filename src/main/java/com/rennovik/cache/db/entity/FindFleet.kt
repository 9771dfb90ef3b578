/*
 * Room table find_fleet stores fleet listings, keeping the FleetType enum together with its
 * display name in typeName.
 */
package com.rennovik.cache.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "find_fleet")
data class FindFleet(
    val id: Int,
    var pictureId: String? = null,
    var distance: String? = null,
    var addressDetail: String? = null,
    val fleetName: String,
    val fleetLeaderId: String?,
    val fleetLeaderName: String?,
    val number: Int,
    val type: FleetType,
    val typeName: String,
    val ownerId: String?,
    val ownerName: String?,
    val role: String?
) {
    /**
     * The key is generated and separate from id, so one fleet id can appear in several rows; Room
     * assigns a value on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var primaryKey: Int = 0

}
