package unnamed

import com.rennovik.transport.home.databinding.FragmentCargoOrderBinding
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoInfoUiModel
import kotlinx.coroutines.flow.FlowCollector

class CargoInfoBinder(private val fragment: CargoOrderFragment) :
    FlowCollector<CargoInfoUiModel> {
    override suspend fun emit(value: CargoInfoUiModel) {
        val binding: FragmentCargoOrderBinding? = fragment.binding
        // A null binding drops the value silently; tvCargoInfoType gets the type name, tvCargoInfoDetail the
        // formatted cargo info.
        binding?.run {
            tvCargoInfoType.text = value.cargoType.typeName
            tvCargoInfoDetail.text = AmountUtils.formatCargoInfo(value)
        }
    }
}
