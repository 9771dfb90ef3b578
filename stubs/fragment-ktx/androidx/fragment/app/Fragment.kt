// Stand-in for fragment-ktx's fragment result extensions (androidx.fragment:fragment-ktx is not
// served): a result set by a fragment goes to its parent fragment manager, and a fragment listens
// there while its lifecycle is at least started.
package androidx.fragment.app

import android.os.Bundle

fun Fragment.setFragmentResult(requestKey: String, result: Bundle) =
    parentFragmentManager.setFragmentResult(requestKey, result)

fun Fragment.setFragmentResultListener(
    requestKey: String,
    listener: ((requestKey: String, bundle: Bundle) -> Unit)
) {
    parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
}
