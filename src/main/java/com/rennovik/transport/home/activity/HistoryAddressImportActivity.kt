/*
 * Shows a list of history addresses as selectable tags and lets the user import them. The activity
 * collects three flows from HistoryAddressImportViewModel. Filtered addresses feed the adapter.
 * The address list state sets the bottom button's label and click action. The import state closes
 * the screen with RESULT_OK once it reaches Complete. HTTP status from the view model is handed to
 * observeHttpStatus.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyStateView
import com.rennovik.transport.home.R
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.databinding.ActivityHistoryAddressImportBinding
import com.rennovik.transport.home.model.selectablelize
import com.rennovik.transport.home.vm.HistoryAddressImportViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ToastUtils
import unnamed.observeHttpStatus
import unnamed.setOnSingleClickListener
import unnamed.toPixels

@AndroidEntryPoint
@Router(path = "/home/HistoryAddressImportActivity")
class HistoryAddressImportActivity : Hilt_HistoryAddressImportActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityHistoryAddressImportBinding.inflate(layoutInflater) }
    val viewModel by viewModels<HistoryAddressImportViewModel>()
    /**
     * Created lazily, and the configurer receives this activity.
     */
    private val adapter by lazy { SelectableTagAdapter(HistoryAddressImportConfigurer(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleLayout.ivPublicBack.setOnSingleClickListener {
            finish()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)

            // Set adapter using the decorator
            val emptyAdapter = this@HistoryAddressImportActivity.adapter.withEmptyStateView {
                LayoutInflater.from(it.context)
                    .inflate(R.layout.layout_empty_import_address, it, false)
            }
            adapter = emptyAdapter

            addItemDecoration(
                LinearSpaceItemDecoration(
                    10f.toPixels(context),
                    12f.toPixels(context),
                    true,
                )
            )

            // With no item animator, list updates from submitList are drawn without item
            // animations.
            itemAnimator = null
        }

        // Observe filtered addresses
        lifecycleScope.launch {
            // Each address becomes a selectable tag whose label is its displayAddressTitle.
            viewModel.filteredAddresses.collect { addresses ->
                adapter.submitList(addresses.map { it.selectablelize(it.displayAddressTitle) })
            }
        }

        lifecycleScope.launch {
            // The button's state follows addressListState rather than filteredAddresses, so it
            // depends on that list and not on the filtered results.
            viewModel.addressListState
                .map { addresses -> addresses.isEmpty() }
                .collect { isEmpty ->
                    val hintText = binding.btnAction
                    if (isEmpty) {
                        hintText.text = "去下单"
                        hintText.setOnSingleClickListener {
                        }
                    } else {
                        hintText.text = "导入地址"
                        hintText.setOnSingleClickListener {
                            viewModel.importAddresses()
                        }
                    }
                }
        }

        // 观察导入操作状态
        lifecycleScope.launch {
            viewModel.importState.collect { importState ->
                when(importState) {
                    // Only Complete is acted on, and every other import state is ignored here.
                    HistoryAddressImportViewModel.ImportState.Complete -> {
                        ToastUtils.showActivityToast(this@HistoryAddressImportActivity, "导入成功")
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {}
                }
            }
        }

        // Observe HTTP errors
        observeHttpStatus(viewModel.httpStatus, this)
    }
}
