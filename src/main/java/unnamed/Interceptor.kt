package unnamed

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * Implementations return the response for chain.request(); an IOException reaches the caller.
 */
interface Interceptor {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response

    interface Chain {
      /** Returns the intercepted request. */
      fun request(): Request

      /**
       * Passes [request] on to the rest of the chain and returns its response.
       */
      @Throws(IOException::class)
      fun proceed(request: Request): Response
    }
  }
