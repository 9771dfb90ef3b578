package com.rennovik.transport.order.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import java.util.Timer

class WaitingTimeUtil : DefaultLifecycleObserver {
    companion object {
        var scope: LifecycleCoroutineScope? = null
    }
    var timer: Timer? = null
    var waitTime: Long = 0

    /**
     * Clears the companion scope, which is shared by every instance.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer?.cancel()
        scope = null
    }
}
