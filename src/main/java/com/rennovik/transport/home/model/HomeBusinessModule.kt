/*
 * Parcelable home page business module with a company name, a string id, a display name and its
 * car types. Only the ids "1", "5" and "6" count as available, and the check is an exact string
 * match, so any other id, including "01" or " 1", is treated as unavailable.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 通用首页，业务模块
 *
 */
@Keep
@Parcelize
data class HomeBusinessModule(
    val orgName: String?, // 公司名字
    val moduleId: String, // 业务模块ID, 1=货运，5=联运，6=兼职
    val moduleName: String, // 业务模块名字
    val carTypes: List<CarTypeUiModel>,
) : Parcelable {
    companion object {
        const val MODULE_CARGO = "1" // 货运
        const val MODULE_JOINT = "5" // 联运
        const val MODULE_CODELIVERY = "6" // 兼职
    }

    val isAvailableModule: Boolean
        get() {
            return moduleId == MODULE_CARGO
                    || moduleId == MODULE_JOINT
                    || moduleId == MODULE_CODELIVERY
        }
}
