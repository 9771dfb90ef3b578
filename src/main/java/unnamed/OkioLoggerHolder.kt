/*
 * Holds one Logger named okio.Okio, created on first access and shared by all callers.
 */
package unnamed

import java.util.logging.Logger

object OkioLoggerHolder {
    val logger: Logger = Logger.getLogger("okio.Okio")
}
