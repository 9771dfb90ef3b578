// Stand-in for androidx.navigation's fragment extension (not served): the controller of the fragment's view tree.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Fragment.findNavController(): NavController {
    val view = view ?: throw IllegalStateException("Fragment $this does not have a view")
    return Navigation.findNavController(view)
}
