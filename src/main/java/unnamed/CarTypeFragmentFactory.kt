/*
 * Returns a factory lambda that builds a new CarTypeFragment each time it is called; the Int
 * argument is ignored.
 */
package unnamed

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennovik.transport.home.fragment.CarTypeFragment
import com.rennovik.transport.home.model.CarTypeUiModel

/** 车型Fragment生产者 */
fun createCarTypeFragment(model: CarTypeUiModel): (Int) -> Fragment {
    return {
        val fragment = CarTypeFragment()
        val bundle = Bundle()
        // Every fragment from this lambda carries the same model under this key.
        bundle.putParcelable("__KEY_CAR_TYPE", model)
        fragment.arguments = bundle
        fragment
    }
}
