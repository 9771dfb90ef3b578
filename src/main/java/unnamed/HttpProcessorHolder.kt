/*
 * Keeps one ApiService reference in a read-only property.
 */
package unnamed

class HttpProcessorHolder(val httpProcessor: ApiService)
