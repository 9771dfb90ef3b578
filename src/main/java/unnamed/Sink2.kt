/*
 * Combines a readable value with a one-argument function and a finish call.
 */
package unnamed

/**
 * 既可取值、又可作为单参函数调用的组合接口。
 */
internal interface Sink2<T, V> : GenericValue<V>, (T) -> V {
    fun finish()
}
