/*
 * Builds its IOException message from the paths and the reason, e.g. "a.txt -> b.txt: exists";
 * with a null target and reason, the message is just "a.txt".
 */
package unnamed

import java.io.File
import java.io.IOException

/**
 * 文件操作异常
 */
open class FileOperationException(
    reason: String?,
    source: File,
    target: File?
) : IOException(
    buildString {
        append(source.toString())
        if (target != null) {
            append(" -> $target")
        }
        if (reason != null) {
            append(": $reason")
        }
    }
)
