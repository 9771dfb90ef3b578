/*
 * Lets a host expose its main view model and refresh its navigation.
 */
package unnamed

import com.rennovik.transport.shipper.vm.MainViewModel

interface MainNavigationHost {
	fun getNavController(): MainViewModel
	fun refreshNav()
}
