/*
 * Collects the home view model's segment state and writes each emitted org and its id into the
 * MMKV store.
 */
package unnamed

import com.rennovik.transport.home.vm.HomeViewModel

class HomeOrgLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        viewModel.segmentsState.collect { org ->
            MmkvStore.mmkv.encode("currentOrg", org)
            MmkvStore.put(org.id, "currentOrgId")
        }
    }

}
