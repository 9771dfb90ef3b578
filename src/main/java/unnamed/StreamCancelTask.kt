/*
 * Skips byteCount bytes of the source, passes streamId with CANCEL to the connection, and then
 * removes streamId from it under the connection's lock.
 */
package unnamed

import java.io.IOException

internal class StreamCancelTask(
    name: String,
    private val connection: vo0,
    private val streamId: Int,
    private val source: xa,
    private val byteCount: Int,
    cancelable: Boolean
) : z22(name, true) {
    override fun a(): Long {
        // An IOException from any step is swallowed and the later steps are skipped.
        try {
            // 跳过对应的字节数
            source.skip(byteCount.toLong())
            // 以 CANCEL 错误码取消这个流
            connection.y.m(streamId, wa0.CANCEL)
            // 从连接中移除该流的记录
            synchronized(connection) {
                connection.A.remove(streamId)
            }
        } catch (e: IOException) {
        }
        // Every path ends here and returns -1.
        return -1L
    }
}
