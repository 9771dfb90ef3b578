/*
 * Reads header lines from source until an empty line and splits each into a name and a value. Each
 * line's length is subtracted from headerLimit, which is passed to every read and never reset, so
 * later calls get only what earlier ones left.
 */
package unnamed

import java.io.IOException

class HeaderReader(private val source: db) {
        private var headerLimit = 256L * 1024L // 256 KiB.

        @Throws(IOException::class)
        fun readHeaders(): tk0 {
            val result = tk0.a()

            while (true) {
                val line = source.c(headerLimit)
                headerLimit -= line.length
                if (line.isEmpty()) {
                    break
                }
                // Searching from index 1 keeps a leading colon out of the split, so ":a:b" gives
                // the name ":a" and the value "b".
                val index = line.indexOf(':', startIndex = 1)
                when {
                    index != -1 -> result.b(line.substring(0, index), line.substring(index + 1))
                    // A line starting with ':' is stored with an empty name.
                    line[0] == ':' -> result.b("", line.substring(1))
                    else -> result.b("", line)
                }
            }

            return result.c()
        }
    }
