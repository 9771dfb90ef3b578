/*
 * Stores each emitted value, cast to a nullable org list, as the home view model's modules state.
 */
package unnamed

import com.rennovik.transport.home.model.OrgUiModel
import com.rennovik.transport.home.vm.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrgListCollector<T>(private val viewModel: HomeViewModel) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		viewModel.modulesState.value = value as List<OrgUiModel>?
	}
}
