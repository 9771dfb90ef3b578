/*
 * Plain kept data holder pairing a nullable driver id with name.
 */
package com.rennovik.transport.mine.model

import androidx.annotation.Keep

@Keep
data class DriverSimpleInfoBean(
    /**
     * 司机编号
     */
    val driverId: Long?,
    /**
     * 司机名称
     */
    val userName: String?,
)
