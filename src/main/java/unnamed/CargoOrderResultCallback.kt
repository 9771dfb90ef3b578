/*
 * Routes an activity result to the cargo order fragment's view model. Request code 0 casts the
 * result to an unload address, and any other code casts it to an order remark. A null result is
 * ignored.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.OrderRemark

class CargoOrderResultCallback<O>(private val fragment: CargoOrderFragment, private val requestCode: Int) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (requestCode) {
            0 -> {
                (result as AddressDetailModel?)?.let { fragment.viewModel.updateUnloadAddress(it) }
            }
            else -> {
                (result as OrderRemark?)?.let { fragment.viewModel.updateRemark(it) }
            }
        }
    }
}
