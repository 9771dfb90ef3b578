/*
 * Splits a character sequence lazily into the index ranges between delimiters found by
 * getNextMatch. The iterator computes one range ahead in calcNext and caches it in nextItem, with
 * nextState marking it. hasNext and next compute only while the state is unknown, and next resets
 * the state so the following call advances. When the limit is reached or no delimiter is left, the
 * rest of the input becomes the last range.
 */
package unnamed

/**
 * 按 [getNextMatch] 找到的分隔符，惰性地给出输入中各段的索引范围。
 *
 * @property input 要拆分的字符序列。
 * @property startIndex 开始查找分隔符的索引。
 * @property limit 最多产生的段数，不大于 0 时不限制。
 * @property getNextMatch 从给定索引起查找下一个分隔符，返回其起始索引和长度，找不到时返回 null。
 */
class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    /**
     * 提供各段索引范围的迭代器，每一段在需要时才计算。
     *
     * @return 按顺序给出各段范围的迭代器。
     */
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        /** 状态：-1 尚未计算，0 已结束，1 有下一项。 */
        private var nextState: Int = -1

        /** 已计算好的下一项。 */
        private var nextItem: IntRange? = null
        /**
         * 当前段的起始索引，限制在输入的有效范围内。
         */
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        /**
         * 下一次查找分隔符的起始索引，为 -1 时表示已结束。
         */
        private var nextSearchIndex: Int = currentStartIndex
        /** 已产生的段数。 */
        private var counter = 0

        /**
         * 计算下一项并更新内部状态，没有更多项时把状态置为结束。
         */
        private fun calcNext() {
            // A search index of -1 means the final range was already produced, so the sequence
            // ends here.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // counter is incremented only when limit is positive, and the limit-th range takes
                // the whole remainder: limit 2 on "a,b,c" gives 0..0, then 2..4. A search index
                // past the end, left by an empty match at the last position, also ends the split.
                if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex .. input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        // With no match, even an empty input yields one range, 0..-1, which is
                        // empty.
                        nextItem = currentStartIndex .. input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // The range stops before the delimiter, and the next one starts after it:
                        // for "a,b" with a comma match at 1, this gives 0..0 and moves the start
                        // to 2.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // Without this step, a zero-length match would be found again at the same
                        // index and the iterator would never advance.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0 // 分隔符为空时前进一个字符
                    }
                }
                nextState = 1
            }
        }

        /**
         * 判断是否还有下一段。
         *
         * @return 还有下一段时为 true，否则为 false。
         */
        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        /**
         * 返回下一段的范围。
         *
         * @return 序列中的下一项。
         * @throws NoSuchElementException 如果序列中没有更多的项目。
         */
        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            // The cast holds because state 1 is set only after nextItem has been assigned a range.
            val result = nextItem as IntRange
            // 清除状态，以便下一次调用 calcNext() 能真正地推进
            nextItem = null
            nextState = -1
            return result
        }
    }
}
