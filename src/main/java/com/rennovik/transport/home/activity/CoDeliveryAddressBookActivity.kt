/*
 * Shows a searchable, paged address book and lets the user add entries to it. Text typed in the
 * search field is written to viewModel.addressResultState, and the flows collected in onCreate
 * send paged results to the adapter, update the sensitive-switch look and scroll the list back to
 * the top. Addresses picked on the map return through mapAddressLauncher and are stored with
 * addAddressBookItem. startActivityLauncher closes this screen when the activity it started
 * returns RESULT_OK.
 */
package com.rennovik.transport.home.activity

import unnamed.bindClickListener
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyStateView
import com.rennovik.transport.home.R
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookAdapter
import com.rennovik.transport.home.databinding.ActivityCodeliveryAddressBookBinding
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.vm.CoDeliveryAddressBookViewModel
import com.rennovik.transport.home.widget.AddressBookAddPopup
import com.lxj.xpopup.core.PopupInfo
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AddressBookAddListener
import unnamed.ClickDispatcher
import unnamed.ViewClickHandler2
import unnamed.addAddressBookItem
import unnamed.observeHttpStatus
import unnamed.ViewUtils
import unnamed.scrollToTopAfterRefresh
import unnamed.toPixels

@Router(path = "/home/CoDeliveryAddressBookActivity")
@AndroidEntryPoint
class CoDeliveryAddressBookActivity : Hilt_CoDeliveryAddressBookActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every view
     * exists before any listener is attached to it.
     */
    val binding by lazy { ActivityCodeliveryAddressBookBinding.inflate(layoutInflater) }
    val viewModel by viewModels<CoDeliveryAddressBookViewModel>()

    val adapter: CoDeliveryAddressBookAdapter by lazy {
        CoDeliveryAddressBookAdapter(viewModel.needAddressResult, CoDeliveryAddressBookItemHandler(this))
    }
    /**
     * Declared as a property initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    val mapAddressLauncher: ActivityResultLauncher<MapSelectorParams> =
        registerForActivityResult(MapAddressContract()) {
            // A picked address is added to the book; cancelling adds nothing.
            if (it != null) viewModel.viewModelScope.launch { viewModel.addAddressBookItem(it) }
        }
    /**
     * Only RESULT_OK closes this screen; any other result code leaves the address book open.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.bindClickListener(binding.titleLayout.ivPublicBack) {
            finish()
        }

        // 初始化列表
        with(binding.rvAddressBook) {
            layoutManager = LinearLayoutManager(context)
            // Without an item animator, refreshed pages replace rows without animated moves or
            // fades.
            itemAnimator = null
            // The RecyclerView gets the wrapped adapter, not the plain one. The factory inflates
            // with attachToRoot set to false so that the RecyclerView attaches the empty-state
            // view itself.
            adapter = this@CoDeliveryAddressBookActivity.adapter.withEmptyStateView(object : (ViewGroup) -> View {
                override fun invoke(parent: ViewGroup): View {
                    val inflater = LayoutInflater.from(parent.context)
                    return inflater.inflate(R.layout.layout_empty_address_book, parent, false)
                }
            })
            // 8 and 12 are density-independent values converted to pixels; toInt drops any
            // fraction.
            addItemDecoration(
                LinearSpaceItemDecoration(
                    (context.toPixels(8f)).toInt(),
                    (context.toPixels(12f)).toInt(),
                    false
                )
            )
        }

        ViewUtils.bindClickListener(binding.llSensitiveSwitch, ViewClickHandler2(this, 13))
        ViewUtils.bindClickListener(binding.titleLayout.righrTitle, ClickDispatcher(this, 11))

        // clear keyword button
        ViewUtils.bindClickListener(binding.ivClearInput) {
            // Setting empty text fires onTextChanged, which hides this button and writes an empty
            // keyword to the view model.
            binding.etSearchAddress.setText("")
        }

        // input search
        binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "a" shows the clear button and "" hides it.
                binding.ivClearInput.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                viewModel.addressResultState.value = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // add address button
        ViewUtils.bindClickListener(binding.btnAddAddress) {
            // Copies the current field text into the state again before the popup opens, so the
            // keyword matches what is on screen.
            viewModel.addressResultState.value = binding.etSearchAddress.text?.toString()
            // The popup offers adding from the map or importing from the order history.
            AddressBookAddPopup(this).apply {
                listener = AddressBookAddListener(this@CoDeliveryAddressBookActivity)
                popupInfo = PopupInfo()
            }.show()
        }

        lifecycleScope.launch {
            // collectLatest drops the submission of older PagingData as soon as a newer one
            // arrives.
            viewModel.pagedAddressFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        lifecycleScope.launch {
            viewModel.needAddressFlow.collect {
                // When needAddressFlow is true, the label uses the first color and the
                // in-sensitive icon. When it is false, the label uses the second color and the
                // no-sensitive icon.
                binding.tvSensitiveSwitch.setTextColor(if (it) 0xFF999999.toInt() else 0xFF45B035.toInt())
                binding.ivSensitiveState.setImageResource(if (it) R.drawable.ic_address_book_in_sensitive else R.drawable.ic_address_book_no_sensitive)
            }
        }

        // blank keywords count as no keyword; scroll back to the top when the keyword changes
        lifecycleScope.launch {
            // Example: "" and " " both map to null, so switching between them does not scroll.
            // Changing "ab" to "ab " is a real change and does scroll. The first emitted value
            // also triggers a scroll.
            viewModel.addressResultFlow.map { if (it.isNullOrBlank()) null else it }.distinctUntilChanged().collect {
                adapter.scrollToTopAfterRefresh(binding.rvAddressBook)
            }
        }

        // Attached after the list and all collectors are set up in onCreate.
        observeHttpStatus(viewModel.httpStatus, this)
    }
}
