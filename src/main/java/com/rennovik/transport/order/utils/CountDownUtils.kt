/*
 * Counts down once a second on a java.util.Timer and delivers each value to onTick on the main
 * thread through the companion scope; onDestroy stops the timer and clears that scope.
 */
package com.rennovik.transport.order.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountDownUtils : DefaultLifecycleObserver {

    companion object {
        /**
         * Shared by all instances; while it is null, ticks launch nothing.
         */
        var scope: LifecycleCoroutineScope? = null
    }

    val timer = Timer()

    fun startCountDown(count: Long, onTick: (Long) -> Unit) {
        if (count <= 0) {
            onTick(0)
        } else {
            var current = count
            timer.schedule(object : TimerTask() {
                override fun run() {
                    scope?.launch(Dispatchers.Main) {
                        current--
                        onTick(current)
                        // For count 3 the ticks are 2, 1 and 0, and then the timer is cancelled,
                        // after which this instance cannot schedule again.
                        if (current == 0L) {
                            timer.cancel()
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer.cancel()
        scope = null
    }

}
