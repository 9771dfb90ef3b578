package unnamed

val HEX_DIGITS =
  byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(),
      '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(), '8'.code.toByte(),
      '9'.code.toByte(), 'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte(), 'd'.code.toByte(),
      'e'.code.toByte(), 'f'.code.toByte())

/**
 * The caller must pass newline as the index of a '\n' byte in this buffer.
 */
internal fun Buffer2.readUtf8Line(newline: Long): String {
  return when {
    // The check newline > 0 protects the lookback. For "ab\r\n", newline is 3, so 2 bytes are read
    // and 2 are skipped.
    newline > 0 && this[newline - 1] == '\r'.code.toByte() -> {
      // Read everything until '\r\n', then skip the '\r\n'.
      val result = readUtf8(newline - 1L)
      skip(2L)
      result
    }

    else -> {
      // Read everything until '\n', then skip the '\n'.
      val result = readUtf8(newline)
      skip(1L)
      result
    }
  }
}

/**
 * Returns the index of the longest matching option, or -1 if none matches. It returns -2 when the
 * data ends mid-match and selectTruncated is set.
 */
internal fun Buffer2.selectPrefix(options: ByteStringList, selectTruncated: Boolean): Int {
  val head = head ?: return if (selectTruncated) -2 else -1

  var limit = head.limit
  var data = head.data
  var triePos = 0
  var prefixIndex = -1

  var nextSegment: Segment? = head
  var offset = head.pos

  walkTrie@ while (true) {
    // Each trie node opens with a count and a prefix index, which is -1 when no option ends at
    // that node.
    val scanOrSelect = options.trieIndex[triePos++]
    val possiblePrefixIndex = options.trieIndex[triePos++]

    if (possiblePrefixIndex != -1) {
      prefixIndex = possiblePrefixIndex
    }

    if (nextSegment == null) {
      break@walkTrie
    }

    // A negative count means a literal run of -scanOrSelect bytes. A non-negative count means a
    // choice among that many bytes.
    if (scanOrSelect < 0) {
      // Scan until the next match fails.
      val scanByteCount = -1 * scanOrSelect
      val trieLimit = triePos + scanByteCount
      while (true) {
        val byte = data[offset++].toInt() and 0xff
        if (byte != options.trieIndex[triePos++]) {
          // The scan failed. Prefer previous prefixIndex.
          return prefixIndex
        }
        val scanComplete = triePos == trieLimit
        if (offset == limit) {
          nextSegment = nextSegment!!.next
          offset = nextSegment!!.pos
          limit = nextSegment.limit
          data = nextSegment.data

          // Segments form a ring, so reaching head again means every byte has been read.
          if (nextSegment === head) {
            if (!scanComplete) {
              break@walkTrie // We were exhausted before the scan completed.
            }
            nextSegment = null
          }
        }

        if (scanComplete) {
          // A non-negative value is an option index. A negative value is the negated position of
          // the next node.
          val nextStep = options.trieIndex[triePos]
          if (nextStep >= 0) {
            return nextStep
          }
          triePos = -nextStep
          break
        }
      }
    } else {
      // Try any selectChoices that match the next byte. Return the previous prefixIndex when there's no match
      val selectChoiceCount = scanOrSelect
      val byte = data[offset++].toInt() and 0xff

      val selectLimit = triePos + selectChoiceCount
      select@ while (true) {
        if (triePos == selectLimit) {
          // No selection matched. Prefer previous prefixIndex.
          return prefixIndex
        }
        if (byte == options.trieIndex[triePos]) {
          // The target for each choice sits selectChoiceCount slots after its byte.
          val selectTriePos = options.trieIndex[triePos + selectChoiceCount]
          if (offset == limit) {
            nextSegment = nextSegment!!.next
            offset = nextSegment!!.pos
            limit = nextSegment.limit
            data = nextSegment.data

            if (nextSegment === head) {
              nextSegment = null // No more segments! The next trie node will be our last.
            }
          }
          if (selectTriePos >= 0) {
            // A complete match; return it.
            return selectTriePos
          }
          triePos = -1 * selectTriePos
          break@select
        }
        triePos++
      }
    }
  }

  return if (selectTruncated) -2 else prefixIndex
}
