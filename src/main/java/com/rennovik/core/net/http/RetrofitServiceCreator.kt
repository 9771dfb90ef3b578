package com.rennovik.core.net.http

import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import retrofit2.Retrofit
import unnamed.ServiceInvocationHandler

object RetrofitServiceCreator {
    fun <T> create(retrofit: Retrofit, serviceClass: Class<T>): T{
        // Prevent accidental creation of a service which references type parameters.
        if (!serviceClass.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Walks the service and all its superinterfaces breadth first, rejecting any generic one.
        // An inherited offender is named together with the root service.
        val queue = ArrayDeque<Class<*>>(1)
        queue.add(serviceClass)
        while (!queue.isEmpty()) {
            val candidate = queue.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message =
                    (("Type parameters are unsupported on " + candidate.name).let {
                        if (candidate != serviceClass) {
                            "$it which is an interface of " + serviceClass.name
                        } else {
                            it
                        }
                    })
                throw IllegalArgumentException(message)
            }
            Collections.addAll(queue, *candidate.interfaces)
        }
        // Eager validation, when the Retrofit builder asks for it, runs in the handler's
        // Retrofit.create, so annotation mistakes still fail at creation.
        // The cast is unchecked, but the proxy implements only serviceClass.
        return Proxy.newProxyInstance(
            serviceClass.classLoader, arrayOf<Class<*>>(serviceClass),
            ServiceInvocationHandler(retrofit, serviceClass)
        ) as T
    }
}
