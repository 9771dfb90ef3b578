/*
 * Names the party who pays when payment happens on arrival.
 */
package com.rennovik.transport.home.model

enum class OrderPayArriveType {
    Sender, Consignee
}
