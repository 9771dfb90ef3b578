/*
 * Wraps one ApiService reference in a read-only property.
 */
package unnamed

class HttpProcessorWrapper(val httpProcessor: ApiService)
