/*
 * Holds an executor for each instance, plus a shared executor and a lock object at the class
 * level.
 */
package unnamed

import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal class ExecutorHolder<T>(adapter: BaseBinderAdapter.a) {
    var executor: Executor? = null

    companion object {
        var sharedExecutor: ExecutorService? = null
        val lock = Any()
    }
}
