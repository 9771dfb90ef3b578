/*
 * Writes a changed cargo info into the fragment view model's order state by copying the state with
 * only that field replaced; null input is ignored.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoInfoUiModel

class CargoInfoChangeHandler(val fragment:CargoOrderFragment):(CargoInfoUiModel?)->Unit {
    override fun invoke(it: CargoInfoUiModel?) {
       it?.let {
           fragment.run {
               when(CargoOrderFragment.INITIAL_FLAG){
                   else->{
                       viewModel.orderState.value = viewModel.orderState.value.copy(cargoInfo = it)
                       return@run
                   }
               }
           }
       }
    }
}
