/*
 * Runs as a task that flushes the owner's writer between from and to, passing any IOException to
 * the owner instead of throwing it.
 */
package unnamed

import java.io.IOException

class FlushTask(name: String, private val owner: FlushOwner, private val from: Int, private val to: Int) : Task(name, true) {
    override fun execute(): Long {
        try {
            owner.writer.flushImmediately(from, to, true)
        } catch (e: IOException) {
            owner.fail(e)
        }
        return -1L
    }
}
