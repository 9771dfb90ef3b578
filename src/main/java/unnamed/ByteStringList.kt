package unnamed

import java.util.RandomAccess

class ByteStringList(
    @JvmField val segments: Array<ByteString>,
    @JvmField val trieIndex: IntArray
) : AbstractList<ByteString>(), RandomAccess {
    override fun get(index: Int) = segments[index]

    override val size: Int get() = segments.size

    object TrieBuilder {
        // Generate the trie for all strings from `fromIndex` (inclusive) to `toIndex` (exclusive).
        // `byteStringOffset` indicates which bytes of each `ByteString` have been matched so far.
        // `resultCount` is the offset, in ints, at which the nodes written to `buffer` start.
        fun buildTrie(
            resultCount: Long,
            buffer: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // The range must be nonempty and sorted, since only its first and last strings are
            // compared to detect a shared byte.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                val byteString = byteStrings[i]
                require(byteString.size >= byteStringOffset)
            }
            var from = byteStrings[fromIndex]
            val to = byteStrings[toIndex - 1]
            var firstFromIndex = fromIndex
            var selectChoice = -1

            // In sorted order, a string ending at this offset comes first. It becomes this node's
            // own result, and the rest go on.
            if (byteStringOffset == from.size) {
                // 'from' ends at this offset, so it is the result of this node itself.
                selectChoice = indexes[firstFromIndex]
                firstFromIndex++
                from = byteStrings[firstFromIndex]
            }

            if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
                // The strings differ at this offset: generate a node that selects between the distinct bytes.
                var differencesCount = 1
                for (i in firstFromIndex + 1 until toIndex) {
                    val a = byteStrings[i - 1].getByte(byteStringOffset)
                    val b = byteStrings[i].getByte(byteStringOffset)
                    if (a != b) {
                        differencesCount++
                    }
                }
                val nodeOffset = buffer.size
                // A select node takes 2 + 2 * count ints: the header, the bytes, then one entry
                // per byte. totalSize is the int offset just past the node, where its children
                // start.
                val totalSize = resultCount + nodeOffset / 4 + 2 + differencesCount * 2
                buffer.writeInt(differencesCount)
                buffer.writeInt(selectChoice)

                // Emit each distinct byte once, in order.
                for (i in firstFromIndex until toIndex) {
                    val rangeByte = byteStrings[i].getByte(byteStringOffset)
                    if (i == firstFromIndex || rangeByte != byteStrings[i - 1].getByte(byteStringOffset)) {
                        buffer.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                // Build the jump table recursively.
                val childNodesBuffer = Buffer()
                var rangeStart = firstFromIndex
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        val b = byteStrings[i].getByte(byteStringOffset)
                        if (rangeByte != b) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A range of one string that ends right after this byte needs no child node,
                    // so its index is stored directly.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        // The result is a single value.
                        buffer.writeInt(indexes[rangeStart])
                    } else {
                        // The result is another node.
                        val childNodeOffset = totalSize + childNodesBuffer.size / 4
                        // Child offsets are negated to mark the entry as a jump rather than a
                        // result index.
                        buffer.writeInt(childNodeOffset.toInt() * -1)
                        buildTrie(
                            totalSize,
                            childNodesBuffer,
                            byteStringOffset + 1,
                            byteStrings,
                            rangeStart,
                            rangeEnd,
                            indexes
                        )
                    }
                    rangeStart = rangeEnd
                }
                buffer.writeAll(childNodesBuffer)
            } else {
                // All strings share the byte at this offset: generate a node for their common prefix.
                val commonBytes = minOf(from.size, to.size)
                var prefixLen = 0
                for (i in byteStringOffset until commonBytes) {
                    if (from.getByte(i) != to.getByte(i)) break
                    prefixLen++
                }
                val nodeOffset = buffer.size
                // A prefix node takes 2 + prefixLen + 1 ints: the header, the prefix bytes, then
                // one result or jump. For example, a prefix of 3 takes 6 ints.
                val totalSize = resultCount + nodeOffset / 4 + 2 + prefixLen + 1L
                // The negative length marks a prefix node, while select nodes store a positive
                // count of at least 2.
                buffer.writeInt(-prefixLen)
                buffer.writeInt(selectChoice)
                val indexLimit = byteStringOffset + prefixLen
                for (i in byteStringOffset until indexLimit) {
                    buffer.writeInt(from.getByte(i).toInt() and 0xff)
                }
                if (firstFromIndex + 1 == toIndex) {
                    // There is no subtrie.
                    check(indexLimit == byteStrings[firstFromIndex].size)
                    buffer.writeInt(indexes[firstFromIndex])
                } else {
                    // Build and append a trie for the remaining strings.
                    val childNodesBuffer = Buffer()
                    // childNodesBuffer is still empty here, so the jump targets totalSize,
                    // directly after this node.
                    buffer.writeInt((totalSize + childNodesBuffer.size / 4).toInt() * -1)
                    buildTrie(
                        totalSize,
                        childNodesBuffer,
                        indexLimit,
                        byteStrings,
                        firstFromIndex,
                        toIndex,
                        indexes
                    )
                    buffer.writeAll(childNodesBuffer)
                }
            }
        }
    }
}
