/*
 * Applies a newly chosen joint route to the joint order's view model.
 */
package com.rennovik.transport.home.fragment

import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.model.JointRouteUiModel
import kotlinx.coroutines.launch

class JointRouteChangeHandler(private val jointOrderFragment: JointOrderFragment) :
    (JointRouteUiModel?) -> Unit {
    override fun invoke(it: JointRouteUiModel?) {
        it ?: return
        jointOrderFragment.apply {
            // setRoute runs in a coroutine in viewModelScope, so the work is cancelled only when
            // the view model is cleared, not with the fragment's view. Null routes were already
            // skipped above.
            viewModel.viewModelScope.launch {
                viewModel.setRoute(it)
            }
        }
    }
}
