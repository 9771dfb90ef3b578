package unnamed

/** 功能：可迭代容器接口。 */
interface ItemIterable<out T> {
    /** 返回迭代器实例。 */
    operator fun iterator(): Iterator<T>
}
