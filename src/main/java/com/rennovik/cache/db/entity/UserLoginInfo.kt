/*
 * Room table user_login_info holds the login id, token and optional em_user_name and
 * em_user_password, and is the parent of User.
 */
package com.rennovik.cache.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "user_login_info"
)
data class UserLoginInfo(
    val id: String,
    val token: String,
    @ColumnInfo(name = "em_user_name") val emUserName: String?,
    @ColumnInfo(name = "em_user_password") val emUserPassword: String?,
) {
    /**
     * The default of 1 is the key User points to, so removing this row also deletes that User.
     */
    @PrimaryKey
    @ColumnInfo(name = "primary_key")
    var primaryKey: Int = 1 // 对象的id

    @ColumnInfo(name = "rid")
    var rid: String? = null
}
