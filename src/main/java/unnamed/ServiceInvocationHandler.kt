package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import retrofit2.Retrofit

/**
 * Handler of the service proxies made by RetrofitServiceCreator: each call goes to the service
 * that Retrofit builds for the interface (its request parsing, call and converters).
 */
class ServiceInvocationHandler(retrofit: Retrofit, serviceClass: Class<*>) : InvocationHandler {
    private val service: Any = retrofit.create(serviceClass)

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        try {
            return method.invoke(service, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
