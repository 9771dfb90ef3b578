/*
 * Wraps one orderSn string in a read-only property and does nothing else.
 */
package com.rennovik.transport.home.model

class JointOrderSavedEvent(val orderSn: String)
