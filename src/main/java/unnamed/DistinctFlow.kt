/*
 * Wraps an upstream flow and forwards a value only when areEquivalent says its keySelector key
 * differs from the key of the last forwarded value. The first value passes because previousKey
 * still holds Never.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 装饰器模式

class DistinctFlow <T>(
    private val upstream : Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent : (Any?, Any?) -> Boolean
) : Flow<T> {

    /**
     * previousKey is local to each collect call, so every new collector starts fresh.
     */
    override suspend fun collect(collector: FlowCollector<T>) {

        // 存储上一个key（用于对比），Never 表示还没有收到过值
        var previousKey : Any? = Never

        // 使用上游流collect（装饰器模式的核心）
        upstream.collect { value ->
            // 通过键选择器获取当前值计算key，核心差异化逻辑
            val currentKey = keySelector.invoke(value)

            // 如果不是第一次运行并且当前key和上一个key相等，则过滤掉此次数值
            if(previousKey != Never && areEquivalent.invoke(previousKey,currentKey)){
                // A skipped value leaves previousKey unchanged, so keys 1, 1, 2 emit the first 1
                // and then 2.
                return@collect
            }
            // 更新上一个key
            previousKey = currentKey
            // 向下游发送值
            collector.emit(value)
        }
    }
}
