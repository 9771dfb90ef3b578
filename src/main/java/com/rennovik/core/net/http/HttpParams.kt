/*
 * Builds a mutable parameter map; with duplicate keys, the later pair wins.
 */
package com.rennovik.core.net.http

fun paramOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> {
    return HashMap<String, Any?>().apply {
        if (pairs.isNotEmpty()) {
            putAll(pairs.toMap())
        }
    }
}
