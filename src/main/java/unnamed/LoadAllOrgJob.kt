/*
 * Pushes every org list from the view model's flow into its modules state.
 */
package unnamed

import com.rennovik.transport.home.vm.HomeViewModel

class LoadAllOrgJob(private val viewModel: HomeViewModel) {
	suspend fun run() {
		viewModel.orgListFlow()
			.collect(OrgListCollector(viewModel))
	}
}
