package com.rennovik.transport.home.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * "lat": 纬度
 * "lon": 经度
 */

@Keep
@Parcelize
data class LocationRequestBean(
        var lat: String,
        var lon: String,
) : Parcelable
