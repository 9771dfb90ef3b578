/*
 * Carries app version and release details as a Parcelable; upgradeType alone decides whether an
 * update is needed or forced.
 */
package com.rennovik.core.net.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppInfoBean(
    var appName: String?,
    var lowestVersion: String?,
    var newVersion: String?,
    var releaseContent: String? = "",
    var releaseTime: String?,
    var releaseTip: String? = "",
    var releaseUrl: String? = "",
    var systemType: String? = "",
    var targetSize: String? = "",
    var versionCode: Long = 0,
    var upgradeType: Int = -1,
    var needUpdate: Boolean? = false,
) : Parcelable {

    /**
     * Type 1 forces an update, and isNeedUpdate also accepts type 2; the default -1 matches
     * neither, and neither check reads needUpdate.
     */
    val isForceUpdate: Boolean
        get() = upgradeType == 1
    fun isNeedUpdate() = upgradeType == 1 || upgradeType == 2
}
