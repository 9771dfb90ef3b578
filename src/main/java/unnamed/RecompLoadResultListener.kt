/*
 * Fragment result callback that feeds returned addresses into JointOrderFragment's view model,
 * then clears that request key's stored result.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel

class RecompLoadResultListener(val fragment: JointOrderFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing load address is passed on as null. A missing or empty unload list leaves the
        // unload address untouched.
        fragment.viewModel.setLoadAddress(bundle.getParcelable<AddressDetailModel>("__KEY_RECOMP_LOAD_ADDRESS"), false)
        bundle.getParcelableArrayList<AddressDetailModel>("__KEY_RECOMP_UNLOAD_ADDRESSES")
            ?.firstOrNull()?.let { fragment.viewModel.setUnloadAddress(it) }
        fragment.clearFragmentResult(requestKey)
    }
}
