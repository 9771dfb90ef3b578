package unnamed

import okhttp3.Request
import okhttp3.internal.connection.RealCall

/**
 * 可取消、可复制的 HTTP 请求调用
 */
interface HttpCall : Cloneable {

    interface Factory{
        /**
         * Returns the concrete RealCall, not the HttpCall interface.
         */
        fun newCall(request: Request): RealCall
    }
    fun request(): Request
    fun enqueue(callback: HttpCallback)
    fun cancel()
    fun isExecuted(): Boolean

    /** A call whose answer is handed to its [ResponseCallback] by a [CallRunnable]. */
    class CallHolder(@JvmField val call: retrofit2.Call<*>) {
        class CallRunnable(@JvmField val holder: CallHolder)
    }
}
