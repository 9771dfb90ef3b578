/*
 * Holds a place picked on a Baidu map: coordinates, a name and an optional address, with equality
 * and hashing over all three fields.
 */
package unnamed

import com.baidu.mapapi.model.LatLng

class LbsAddress(
    val location: LatLng,
    val name: String,
    val address: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LbsAddress) return false

        if (name != other.name) return false
        if (address != other.address) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null address adds 0, so hashCode stays consistent with equals for addresses without
        // text.
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "LbsAddress(name=$name, address=$address, location=$location)"
    }
}
