// Stand-in for fragment-ktx's view model delegates (androidx.fragment:fragment-ktx is not served):
// a fragment's view models by lazy, from its own store (or another owner's), made by the fragment's
// default factory (Hilt's for a Hilt fragment).
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this }
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { ownerProducer().viewModelStore },
    { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras }
)
