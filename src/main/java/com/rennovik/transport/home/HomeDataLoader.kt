package com.rennovik.transport.home

import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.vm.HomeViewModel
import kotlinx.coroutines.launch

class HomeDataLoader(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        val model: HomeViewModel = fragment.viewModel
        // invoke returns before reload finishes. The work lives in viewModelScope, so it is tied
        // to the view model rather than the fragment's view.
        model.viewModelScope.launch {
            model.reload()
        }
    }
}
