/*
 * Drives a WaitingTimeTask once a second on a fresh Timer and forwards its values, with the
 * current waitTime, to the callback; onDestroy cancels the timer and clears the shared scope.
 */
package com.rennovik.transport.order.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import unnamed.WaitingTimeTask

class WaitingTimeUtil : DefaultLifecycleObserver {
    companion object {
        var scope: LifecycleCoroutineScope? = null
    }
    var timer: Timer? = null
    var waitTime: Long = 0

    /**
     * Counts the waiting time up from waitTime seconds, once a second, on the companion scope.
     */
    fun startCountdown(waitTime: Long, callback: WaitingTimeCallback) {
        this.waitTime = waitTime
        // Stops any earlier timer, so only one task runs per instance.
        timer?.cancel()
        timer = Timer().apply {
            // waitTime is read from the field at each callback, not from the argument.
            schedule(WaitingTimeTask(this@WaitingTimeUtil) { callback.onUpdateCountDown(it, this@WaitingTimeUtil.waitTime) }, 0, 1000)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer?.cancel()
        scope = null
    }
}
