/*
 * Address search screen. Each keystroke pushes the field's text into the view model's keywordFlow,
 * and two coroutines carry the view model's output back into the UI. One coroutine submits each
 * address list to the adapter. The other shows or hides the cancel and clear controls from
 * isKeywordBlank.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.rennovik.transport.home.adapter.SearchedAddressAdapter
import com.rennovik.transport.home.databinding.ActivityAddressSearchBinding
import com.rennovik.transport.home.vm.AddressSearchViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.bindClickListener

@Router(path = "/home/AddressSearchActivity")
@AndroidEntryPoint
class AddressSearchActivity : Hilt_AddressSearchActivity() {

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }

    private val binding: ActivityAddressSearchBinding by lazy { ActivityAddressSearchBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AddressSearchViewModel>()

    private val addressAdapter by lazy { SearchedAddressAdapter(AddressSearchResultHandler(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.ivPublicBack.bindClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s?.toString()
                // This runs on every change, including the empty text set by the clear button, so
                // keywordFlow follows the field. A null sequence becomes a null keyword.
                viewModel.keywordFlow.value = keyword
            }


        })

        binding.ivClearInput.bindClickListener {
            binding.etSearchKey.setText("")
        }

        binding.tvCancel.bindClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvManualMapSelector.bindClickListener {

        }

        binding.rvSearchedAddress.apply {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(context)
            // With no item animator, each replaced result list appears at once instead of
            // animating row changes.
            itemAnimator = null
        }
        lifecycleScope.launch {
            viewModel.addressListFlow.collect {
                // This callback runs after the adapter commits the new list, so the scroll lands
                // on the first row of the new results.
                addressAdapter.submitList(it) {
                    binding.rvSearchedAddress.scrollToPosition(0)
                }
            }
        }

        // Both collectors run in lifecycleScope, so they keep collecting until the activity is
        // destroyed, not only while it is visible.
        lifecycleScope.launch {
            viewModel.isKeywordBlank.collect {
                // The transition is started before the visibility changes so that the change
                // inside llSearchInput is animated.
                TransitionManager.beginDelayedTransition(binding.llSearchInput)
                binding.tvCancel.isVisible = !it
                binding.ivClearInput.isVisible = !it
            }
        }

    }
}
