package unnamed

import java.io.IOException
import okhttp3.Response

/**
 * A callback to be invoked when an HTTP request has been answered or failed.
 */
interface HttpCallback {
    /**
     * Called when the HTTP call failed.
     *
     * @param call The HTTP call that failed.
     * @param e The [IOException] representing the failure.
     */
    fun onFailure(call: HttpCall, e: IOException)

    /**
     * Called when the HTTP request and response are completed.
     *
     * @param call The HTTP call that was completed.
     * @param response The received response.
     */
    @Throws(IOException::class)
    fun onResponse(call: HttpCall, response: Response)
}
