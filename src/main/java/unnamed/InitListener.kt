package unnamed

import android.content.Context

/**
 * One SDK's start-up step, registered with ListenerRegistry by the App Startup initializers.
 */
interface InitListener {
    fun init(originContext: Context)
}
