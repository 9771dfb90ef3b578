/*
 * Value type for an area's code and name: equality and hashing both use exactly these two fields,
 * so two instances with equal code and name are equal and hash alike.
 */
package unnamed

/**
 * 区域数据
 */
class AreaData(
    val code: String,
    val name: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaData) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "AreaData(code=$code, name=$name)"
    }
}
