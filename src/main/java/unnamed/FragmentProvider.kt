/*
 * Zero-argument function that returns the fragment it was built with, typed as Any, on each call.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public final class FragmentProvider(@JvmField val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return this.fragment
    }
}
