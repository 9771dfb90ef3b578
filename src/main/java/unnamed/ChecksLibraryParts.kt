package unnamed

/**
 * Checks.binarySearchOffset, moved here unchanged: it reads the segments and directory of okio's
 * segmented byte string (SegmentedBytes), which is internal to okio and defined by no file here;
 * nothing calls it, so this file stays out of the build (left-out.txt).
 */
object ChecksLibraryParts {
    // Index of the segment whose end offset in the directory covers position i.
    fun SegmentedBytes.binarySearchOffset(i: Int): Int {
        val i2 = i + 1
        var left = 0
        var right = segments.size - 1
        val array = directory
        while (true) {
            if (left <= right) {
                val midPoint = (left + right) ushr 1
                val midVal = array[midPoint]
                if (midVal < i2) {
                    left = midPoint + 1
                } else if (midVal > i2) {
                    right = midPoint - 1
                } else {
                    return midPoint
                }
            } else {
                return left
            }
        }
    }
}
