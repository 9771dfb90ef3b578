/*
 * Builds a fragment result listener that restores the load address and unload addresses into the
 * view model. It then clears the result under its request key.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel

/**
 * <h2>FragmentResult 监听 → 恢复地址选择。</h2>
 *
 * @param fragment CargoOrderFragment instance
 */
internal fun RecomputeResultListener(fragment: CargoOrderFragment): (String, Bundle) -> Unit = { requestKey, r ->
    with(fragment) {
        val loadAddress = r.getParcelable<AddressDetailModel>("__KEY_RECOMP_LOAD_ADDRESS")
        // The load address is set even when the bundle lacks it, in which case null is passed,
        // with checkModule turned off.
        viewModel.setLoadAddress(loadAddress, checkModule = false)
        val unloadAddressList =
            r.getParcelableArrayList<AddressDetailModel>("__KEY_RECOMP_UNLOAD_ADDRESSES")
        unloadAddressList?.let { unload ->
            unload.forEach { viewModel.updateUnloadAddress(it) }
        }
        clearFragmentResult(requestKey)
    }
}
