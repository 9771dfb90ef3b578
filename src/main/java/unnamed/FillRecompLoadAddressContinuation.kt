/*
 * Forwards a suspending call to the view model's fillRecompLoadAddress with a null argument.
 */
package unnamed

import com.rennovik.transport.home.vm.HomeViewModel

class FillRecompLoadAddressContinuation(private val viewModel: HomeViewModel) {

    suspend fun fillRecompLoadAddress() {

        viewModel.fillRecompLoadAddress(null)
    }

}
