/*
 * Holds one shared ViewUtils, created when the companion first loads.
 */
package unnamed

/**
 * 公共常量定义
 */
interface SharedConstants {
    companion object {
        /** 默认实例 */
        @JvmField
        val DEFAULT = ViewUtils()
    }
}
