package unnamed

import okhttp3.Request as HttpRequest
import okhttp3.internal.connection.RealCall as RealHttpCall

/**
 * 可取消、可复制的 HTTP 请求调用
 */
interface HttpCall : Cloneable {

    interface Factory{
        /**
         * Returns the concrete RealHttpCall, not the HttpCall interface.
         */
        fun newCall(request: HttpRequest): RealHttpCall
    }
    fun request(): HttpRequest
    fun enqueue(callback: HttpCallback)
    fun cancel()
    fun isExecuted(): Boolean

    /** A call whose answer is handed to its [ResponseCallback] by a [CallRunnable]. */
    class CallHolder(@JvmField val call: retrofit2.Call<*>) {
        class CallRunnable(@JvmField val holder: CallHolder)
    }
}
