/*
 * Abstraction for anything that can hand out its ScrollHost on request.
 */
package unnamed

interface ContentProvider {
    fun getContent(): ScrollHost
}
