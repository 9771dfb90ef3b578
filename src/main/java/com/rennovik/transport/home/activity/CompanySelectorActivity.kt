/*
 * Shows a searchable list of companies and returns the one the user picks to the calling screen as
 * an activity result. onCreate sets up the views first and then starts collecting the view model's
 * flows. Typing, submitting or clearing the search field writes the text into the view model's
 * searchKeyword. Data from selectedCompanyFlow is fed to the adapter. handleCompanyClick ends the
 * screen with RESULT_OK, carrying the company id and name as extras.
 */
package com.rennovik.transport.home.activity

import unnamed.hideKeyboard
import unnamed.dpToPx
import unnamed.createLoadStateHolder
import unnamed.bindClick
import unnamed.LoadStateBinder
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.home.adapter.FindCompanyAdapter
import com.rennovik.transport.home.databinding.ActivityCompanySelectorBinding
import com.rennovik.transport.home.model.CompanyItemUiModel
import com.rennovik.transport.home.vm.CompanySelectorViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Router(path = CompanySelectorActivity.CompanySelectorRouterPath)
class CompanySelectorActivity : Hilt_CompanySelectorActivity() {
    private val binding by lazy { ActivityCompanySelectorBinding.inflate(layoutInflater) }
    val viewModel by viewModels<CompanySelectorViewModel>()
    val adapter by lazy { FindCompanyAdapter(CompanyItemClickHandler(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupTitleLayout()
        setupCompanyList()
        setupSearchInput()
        setupClearButton()
        // Collection starts only after the list and clear button exist, so the first emissions
        // have views to update.
        observeFlows()
        bindLoadState()
    }

    private fun setupTitleLayout() {
        binding.titleLayout.ivPublicBack.bindClick { finish() }
    }

    private fun setupCompanyList() {
        val companyList = binding.rvCompany
        companyList.layoutManager = LinearLayoutManager(companyList.context)
        // The RecyclerView gets a wrapper from withEmptyState, but data and load state are still
        // given to the inner adapter held in the adapter field.
        companyList.adapter = adapter.withEmptyState()
        companyList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every row, including the last, is inset 12dp on each side and has 8dp of space
                // below it.
                outRect.left = dpToPx(12f)
                outRect.right = dpToPx(12f)
                outRect.bottom = dpToPx(8f)
            }
        })
    }

    private fun setupSearchInput() {
        val searchInput = binding.etSearchCompany
        // Each text change pushes the current text, so the list is filtered while typing and not
        // only when the search action is used.
        searchInput.doOnTextChanged { text, _, _, _ ->
            viewModel.searchKeyword.value = text?.toString()
        }
        // Both the keyboard's search action and a hardware Enter key are handled. Returning true
        // consumes the event so that no default editor action runs as well.
        searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                val keyword = v.text.toString()
                viewModel.searchKeyword.value = keyword
                // Falls back to the window's decor view when nothing has focus, so the keyboard
                // can still be hidden.
                hideKeyboard(currentFocus ?: window.decorView)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupClearButton() {
        binding.ivClearInput.bindClick {
            // Clearing the text fires the text watcher with an empty string. The next line then
            // sets the keyword to null.
            binding.etSearchCompany.text?.clear()
            viewModel.searchKeyword.value = null
        }
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // collectLatest cancels a suspended submitData when newer data arrives, so only the
            // latest result list is kept.
            viewModel.selectedCompanyFlow.collectLatest { data ->
                adapter.submitData(data)
            }
        }

        lifecycleScope.launch {
            viewModel.searchKeywordState.collect {
                // 控制清除按钮显示/隐藏
                binding.ivClearInput.isVisible = !it.isNullOrEmpty()
            }
        }
    }

    private fun bindLoadState() {
        LoadStateBinder.bind(adapter.createLoadStateHolder(false), this)
    }

    fun handleCompanyClick(model: CompanyItemUiModel) {
        val intent = Intent().apply {
            putExtra(SelectedCompanyIdKey, model.id)
            putExtra(SelectedCompanyNameKey, model.name)
        }
        // The result must be set before finish so that the caller receives the id and name.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val CompanySelectorRouterPath = "/home/CompanySelectorActivity"

        /**
         * Callers read the picked company's id and name from the result Intent using these keys.
         */
        const val SelectedCompanyIdKey = "__KEY_SELECTED_COMPANY_ID"
        const val SelectedCompanyNameKey = "__KEY_SELECTED_COMPANY_NAME"
    }
}
