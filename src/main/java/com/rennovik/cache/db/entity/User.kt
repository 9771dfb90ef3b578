/*
 * Room table for a user's profile, linked one-to-one to a user_login_info row through a shared
 * primary_key column.
 */
package com.rennovik.cache.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = UserLoginInfo::class,
            parentColumns = arrayOf("primary_key"),
            childColumns = arrayOf("primary_key"),
            onDelete = ForeignKey.CASCADE
        )]
)
data class User(
    val id: String,
    val name: String?,
    val mobile: String?,
    val avatar: String?,
) {
    // Defaults to 1, the same default as UserLoginInfo, so an insert needs the login row with that
    // key, and deleting that row cascades to this profile.
    @PrimaryKey
    @ColumnInfo(name = "primary_key")
    var primaryKey: Int = 1
}
