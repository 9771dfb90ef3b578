/*
 * Each invocation builds a new CompanySelectorPagingSource from the view model's repository and
 * the search keyword current at that moment.
 */
package unnamed

import com.rennovik.transport.home.paging.CompanySelectorPagingSource
import com.rennovik.transport.home.vm.CompanySelectorViewModel

class CompanySelectorPagingFactory(
    private val viewModel: CompanySelectorViewModel
) : () -> CompanySelectorPagingSource {
    override fun invoke(): CompanySelectorPagingSource {
        return CompanySelectorPagingSource(
            viewModel.repository,
            viewModel.searchKeyword.value
        )
    }
}
