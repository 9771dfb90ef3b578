/*
 * Maps a CargoInfoUiModel flow to a nullable CargoType flow by collecting upstream through a
 * CargoTypeCollector, so each collection re-collects upstream.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游货物信息Flow映射为货物类型Flow
 */
class CargoTypeFlow3(
    private val upstream: Flow<CargoInfoUiModel>
) : Flow<CargoType?> {
    suspend override fun collect(receiver: FlowCollector<CargoType?>) {
        upstream.collect(CargoTypeCollector(receiver))
    }
}
