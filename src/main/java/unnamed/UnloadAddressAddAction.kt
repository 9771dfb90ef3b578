/*
 * Opens the unload-address map after a location permission check when fewer than ten unload
 * addresses exist; at ten or more it shows a toast instead.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment

class UnloadAddressAddAction(val fragment: CargoOrderFragment) : Function0<Unit> {

    override fun invoke(): Unit = fragment.run {
        if (viewModel.uiState.value.routesInfo.unloadAddressList.size < 10) {
            ensureLocationPermission(
                this, UnloadMapLauncher(this)
            )
        } else {
            showToast("最多添加10个卸货地！")
        }
    }
}
