// Stand-in for fragment-ktx's clearFragmentResult (androidx.fragment:fragment-ktx is not served):
// hands on to the parent fragment manager, where Fragment.kt's extensions set and listen.
package androidx.fragment.app

fun Fragment.clearFragmentResult(requestKey: String) =
    parentFragmentManager.clearFragmentResult(requestKey)
