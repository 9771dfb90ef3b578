package unnamed

/**
 * A range of contiguous bytes held in a circularly-linked list of segments.
 */
internal class Segment {
    val data: ByteArray
    var pos = 0
    var limit = 0
    var shared = false
    val owner: Boolean

    var next: Segment? = null
    var prev: Segment? = null

    constructor() {
        data = ByteArray(Segment.SIZE)
        owner = true
        shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shareToken: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shareToken
        owner = false
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun pop(): Segment? {
        // Decided before unlinking: a segment whose next is itself is the only one, so the list
        // becomes empty.
        val result = if (next !== this) next else null
        next!!.prev = prev
        prev!!.next = next
        next = null
        prev = null
        return result
    }

    /**
     * Appends `segment` after this segment in the circularly-linked list.
     */
    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        // This segment must already be linked; a lone segment points to itself.
        next!!.prev = segment
        next = segment
    }

    /**
     * Moves `byteCount` bytes from this segment to `sink`.
     */
    fun writeTo(sink: Segment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw IllegalArgumentException()
            // Compaction is refused for shared sinks and when unread bytes plus byteCount exceed
            // SIZE.
            if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
            // E.g. pos 8000, limit 8100, byteCount 200: the 100 unread bytes move to 0..100, then
            // 200 bytes land at 100..300.
            sink.data.copyInto(destination = sink.data, startIndex = sink.pos, endIndex = sink.limit, destinationOffset = 0)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(destination = sink.data, destinationOffset = sink.limit, startIndex = pos, endIndex = pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    fun sharedCopy(): Segment {
        // Both segments now see one array, so this one is flagged shared too.
        shared = true
        return Segment(data, pos, limit, true)
    }

    companion object {
        /** The size of all segments in bytes.  */
        const val SIZE = 8192
    }
}
