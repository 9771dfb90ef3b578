package com.rennovik.transport.order.utils

/**
 * Receives the waiting time of an order that waits for a driver, counted up every second.
 */
interface WaitingTimeCallback {
    /** timeStr is the formatted waiting time, timeInSeconds the same in seconds. */
    fun onUpdateCountDown(timeStr: String, timeInSeconds: Long)

    fun onFinish()
}
