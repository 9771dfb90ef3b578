/*
 * An Exception subclass that carries only a message string.
 */
package unnamed

class DownloadException(message: String) : Exception(message)
