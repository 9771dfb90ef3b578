/*
 * Keeps one shared flow for each exact runtime class, created on first use by either a subscriber
 * or an emitter.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

/**
 * 集中管理所有事件流的类
 */
object EventFlowHub {
    private val flows = ConcurrentHashMap<KClass<*>, MutableSharedFlow<Any>>()

    /**
     * 根据类型获取事件流
     */
    fun <T : Any> flowFor(type: KClass<T>): FilteredFlow<T> {
        val flow = flows.getOrPut(type) {
            MutableSharedFlow(replay = 0, extraBufferCapacity = 64)
        }
        return FilteredFlow(flow as kotlinx.coroutines.flow.Flow<T>, type)
    }

    /**
     * 发送事件
     */
    fun emit(event: Any) {
        // The key is the event's exact class, so a subclass event reaches only flowFor of that
        // subclass and never its parent's flow.
        val type = event::class
        flows.getOrPut(type) {
            MutableSharedFlow(replay = 0, extraBufferCapacity = 64)
        }.tryEmit(event)
    }
}
