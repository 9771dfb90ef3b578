/*
 * Pushes view-model state onto the screen: the mobile number comes from a flow collected in
 * lifecycleScope, and the type label comes from two LiveData sources, so whichever emits last sets
 * it.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.mine.EnterpriseUseCarActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun EnterpriseUseCarActivity.initObserver() {

    viewModel.userFlow.onEach {
        binding.tvMobile.text = it?.mobile
    }.launchIn(lifecycleScope)

    // A null type leaves the label unchanged.
    viewModel.useCarType.observe(this) {
        if (it != null) {
            binding.tvType.text = it.title
        }
    }

    // This also writes tvType, overwriting any title set by useCarType, with one of two fixed
    // labels.
    viewModel.isBranchCompany.observe(this) {
        if (it) {
            binding.tvType.text = "分公司用车"
        } else {
            binding.tvType.text = "集团用车"
        }
    }
}
