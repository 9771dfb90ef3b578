/*
 * Declares a single setup hook that takes an Android Context.
 */
package unnamed

import android.content.Context

interface ContextInitializer {

    fun init(context: Context)
}
