package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CommonAddressContract

/**
 * Opens the common addresses; the one chosen becomes the load address. The launcher is registered
 * for this one request and unregistered when its result arrives.
 */
class CommonLoadAddressHandler(private val fragment: CargoOrderFragment) : Function0<Unit> {
    override fun invoke() {
        val activity = fragment.activity ?: return
        var launcher: androidx.activity.result.ActivityResultLauncher<Unit>? = null
        launcher = activity.activityResultRegistry.register(
            "__KEY_CARGO_COMMON_LOAD_ADDRESS", CommonAddressContract()
        ) { address ->
            launcher?.unregister()
            if (address != null) fragment.viewModel.setLoadAddress(address, true)
        }
        launcher.launch(Unit)
    }
}
