/*
 * Returns the same fragment, given at construction, on every call.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment;
    }
}
