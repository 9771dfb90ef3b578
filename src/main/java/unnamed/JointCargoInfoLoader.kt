/*
 * Fetches a name map from the view model's repository. Only on success with non-null data, it
 * turns each entry's value into a CargoPackage, merges that list into cargoInfoState and publishes
 * the same list through volumeInput.
 */
package unnamed

import com.rennovik.transport.home.vm.JointCargoInfoViewModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.compatPackage
import kotlinx.coroutines.flow.update

/**
 * 货物信息加载逻辑类
 *
 * 调用 repository 获取包装列表，成功后更新货物信息状态和包装列表。
 *
 * @param viewModel 货物信息 ViewModel 的引用，用于访问其内部状态和 repository
 */
class JointCargoInfoLoader(private val viewModel: JointCargoInfoViewModel) {

    suspend fun load() {
        val result = viewModel.repository.fetchCityNames()
        if (result.isSuccess && result.data != null) {
            val cities = result.data.entries
                .map { CargoPackage(it.value ?: "") }
            viewModel.cargoInfoState.update { it.compatPackage(cities) }
            viewModel.volumeInput.value = cities
        }
    }
}
