/*
 * Receives results for CoDeliveryFragment: kind 0 expects an OrderRemark for the view model, and
 * any other kind expects a CoDeliveryCityInfo that becomes the start city both on screen and in
 * orderFlow. Null results are ignored.
 */
package unnamed

import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.rennovik.transport.home.R
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryCityInfo
import com.rennovik.transport.home.model.OrderRemark
import kotlinx.coroutines.flow.update

internal class CoDeliveryResultCallback(private val fragment: CoDeliveryFragment, private val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The casts are unchecked, so a result of the wrong type throws ClassCastException.
            0 -> if (result != null) {
                fragment.viewModel.updateRemark(result as OrderRemark)
            }

            else -> if (result != null) {
                fragment.view?.findViewById<TextView>(R.id.tvCoDeliveryStartCity)?.text = (result as CoDeliveryCityInfo).cityName
                // update applies the copy atomically, retrying if orderFlow changes meanwhile, so
                // other fields of the order are kept.
                fragment.viewModel.orderFlow.update {
                    it.copy(
                        cityInfo = it.cityInfo.copy(startCity = result as CoDeliveryCityInfo)
                    )
                }
            }
        }
    }
}
