/*
 * Writes once to the connection's channel, passes any IOException to connection.onError, and
 * returns -1 whether or not the write failed.
 */
package unnamed

import java.io.IOException

/**
 * 通过连接写入一次数据，写入失败时交给连接处理
 */
internal class DeviceReadTask(s: String, private val connection: DeviceConnection) :
    Task(s, true) {

    override fun runTask(): Long {
        try {
            connection.channel.write(
                2, 0, false
            )
        } catch (e: IOException) {
            connection.onError(e)
        }

        return -1L
    }

}
