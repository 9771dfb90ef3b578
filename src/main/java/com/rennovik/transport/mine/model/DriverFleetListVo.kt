package com.rennovik.transport.mine.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 车队查询
 */
@Keep
@Parcelize
data class DriverFleetListVo(
    var fleetId: Long? = null,
    var fleetLeader: String? = null,
    var fleetLeaderName: String? = null,
    var fleetName: String? = null,
    var number: Int? = null,
    var driverListVos: List<FleetDriverBean>? = null
) : Parcelable
