package unnamed

/**
 * Element storage with head and tail indices.
 */
class ObjectDeque<T>() {

    /**
     * Storage starts at 16 slots, and head and tail both begin at 0.
     */
    var elements: Array<Any?> = arrayOfNulls<Any?>(16)
    var head: Int = 0
    var tail: Int = 0
}
