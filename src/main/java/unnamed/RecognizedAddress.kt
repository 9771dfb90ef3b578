/*
 * Holds phone, name and keyword parsed from text; EMPTY is all-null.
 */
package unnamed

//地址识别的结果集封装类
internal data class RecognizedAddress(
    val phone: String?,
    val name: String?,
    val keyword: String?,
) {
    companion object {
        val EMPTY = RecognizedAddress(null, null, null)
    }
}
