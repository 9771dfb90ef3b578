package unnamed

import android.content.Context

/**
 * One SDK's start-up step, registered with ListenerRegistry by the App Startup initializers.
 */
interface Initializer2 {
    fun init(originContext: Context)
}
