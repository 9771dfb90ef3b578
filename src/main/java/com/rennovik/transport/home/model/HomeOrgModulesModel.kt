/*
 * Holds an organization name and its ordered module list, with lookups by module id and a
 * same-organization check. It implements Parcelable by hand: writeToParcel writes the name, the
 * list size, each module and then fromCache as 1 or 0. The Creator reads these back in that same
 * order.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class HomeOrgModulesModel(
    val orgName: String?,
    val moduleList: List<HomeBusinessModule>,
    val fromCache: Boolean = false
) : Parcelable {
    fun containsModule(moduleId: String?) =
        moduleList.any { it.moduleId == moduleId }

    /**
     * Returns null for a null or empty id and for an id not in the list. Otherwise it returns the
     * first matching position, so a duplicated id resolves to its earliest index.
     */
    fun indexOfModule(moduleId: String?): Int? {
        if (moduleId?.isNotEmpty() != true) return null

        return moduleList.indexOfFirst { it.moduleId == moduleId }
            .let { if (it < 0) null else it }
    }

    /**
     * Returns false whenever this model has no organization name, even when the target's orgName
     * is also null.
     */
    fun isTheSameOrg(target: HomeBusinessModule?): Boolean {
        return isInOperating() && target?.orgName == orgName
    }

    fun isInOperating() = orgName.isNullOrEmpty().not()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orgName)
        out.writeInt(moduleList.size)
        for (module in moduleList) {
            module.writeToParcel(out, flags)
        }
        out.writeInt(if (fromCache) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeOrgModulesModel> = Creator()
    }

    class Creator : Parcelable.Creator<HomeOrgModulesModel> {
        override fun createFromParcel(parcel: Parcel): HomeOrgModulesModel {
            return HomeOrgModulesModel(
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<HomeBusinessModule>(size).apply {
                        // Each module is read with the parcelize creator, while writing calls each
                        // module's own writeToParcel, so both must use the same layout.
                        repeat(size) {
                            add(parcelableCreator<HomeBusinessModule>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomeOrgModulesModel?> {
            return arrayOfNulls(size)
        }
    }
}
