/*
 * Fleet kinds, each carrying an integer code in type.
 */
package com.rennovik.cache.db.entity

enum class FleetType(val type: Int) {
    Public(1),
    Exclusive(2)
}
