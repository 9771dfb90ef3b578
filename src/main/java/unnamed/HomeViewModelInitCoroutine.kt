/*
 * Copies each non-null organisation model into saved state and the MMKV cache, then derives the
 * home segment and module requests from it. Null values are skipped, and collect suspends for as
 * long as the flow runs.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.rennovik.transport.home.model.HomeModuleOperationState
import com.rennovik.transport.home.model.HomeModulesCache
import com.rennovik.transport.home.vm.HomeViewModel

suspend fun syncHomeModules(handle: SavedStateHandle, model: HomeViewModel) {
    model.orgModelState.collect {
        if (it != null) {
            handle["__KEY_SAVE_STATE_HOME_MODULE"] = it
            MmkvHolder.mmkv.encode("__KEY_HOME_MODULE_CACHE2", HomeModulesCache.fromHomeModules(it))
            val title = it.orgName
            if (!title.isNullOrEmpty()) {
                // Only fills a segment that is still empty; firstOrNull leaves it null when no
                // module's name equals orgName.
                if (model.segmentsState.value == null) {
                    model.segmentsState.value = model.modulesState.value.firstOrNull {
                        it.name == title
                    }
                }
                if (it.moduleList.isEmpty()) {
                    model.moduleRequests.emit(HomeModuleOperationState.ToOpen(title))
                }
            } else {
                // A null or empty orgName emits NotAvailable.
                model.moduleRequests.emit(HomeModuleOperationState.NotAvailable)
            }
        }
    }
}
