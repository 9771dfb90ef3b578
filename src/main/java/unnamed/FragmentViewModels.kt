@file:JvmName("FragmentViewModels")

package unnamed

import androidx.fragment.app.Fragment

/** The view model that the fragment's host screen hands out (MainNavigationHost), or null on any other host. */
fun Fragment.viewModelRef(): ViewModelRef? = (activity as? MainNavigationHost)?.getNavController()
