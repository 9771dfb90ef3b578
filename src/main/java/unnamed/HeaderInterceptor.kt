package unnamed

import java.io.IOException

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        // Every request gets these headers. header() replaces any existing value with the same
        // name.
        builder.header("platform", "Android")
        builder.header("X-VERSION-CODE", "53")
        builder.header("X-VERSION-NAME", "v2.1.10-prod")
        // Blocks the calling thread until the token is read. A missing token is sent as an empty
        // value.
        builder.header(
            "X-Access-Token",
            runBlockingInterruptible { AccessTokenCoroutine().run() })

        builder.header("X-LON", "${AppConfig.mmkv.decodeDouble("lon")}")
        builder.header("X-LAT", "${AppConfig.mmkv.decodeDouble("lat")}")

        return chain.proceed(builder.build())
    }

    /**
     * <h3>accessToken (异步任务)</h3>
     */
    class AccessTokenCoroutine {
        suspend fun run(): String {
            return LoginCache.getToken() ?: ""
        }
    }
}
