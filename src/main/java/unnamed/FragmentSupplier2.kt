/*
 * Zero-argument function that returns its stored fragment, typed as Any, on each call.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier2(@JvmField val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = fragment
}
