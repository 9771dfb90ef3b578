/*
 * Each call builds a fresh paging source from the view model's repository and the start and end
 * area codes in the current UI state, passing null for an area not chosen.
 */
package unnamed

import com.rennovik.transport.home.paging.LessThanTruckloadPagingSource
import com.rennovik.transport.home.vm.LessThanTruckloadViewModel
import kotlin.jvm.internal.Lambda

internal class LessThanTruckloadPagingSourceFactory(val viewModel: LessThanTruckloadViewModel): Lambda<LessThanTruckloadPagingSource>(0), () -> LessThanTruckloadPagingSource {
    override fun invoke(): LessThanTruckloadPagingSource {
        return LessThanTruckloadPagingSource(
            viewModel.repository,
            viewModel.uiState.value.startArea?.areaCode,
            viewModel.uiState.value.endArea?.areaCode
        )
    }
}
