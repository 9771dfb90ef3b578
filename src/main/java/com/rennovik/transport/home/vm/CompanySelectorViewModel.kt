/*
 * Pages companies for a selection screen, narrowed by a search keyword, and flags the company
 * whose id was passed in saved state. Each keyword change rebuilds the pager through
 * flatMapLatest, and the result is cached in viewModelScope. selectedCompanyFlow combines those
 * pages with the selected id and wraps each company with its name and a selected flag.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import com.rennovik.transport.home.model.selectablelize
import unnamed.CompanyPagingFlow
import unnamed.CompanySelectorPagingFactory
import unnamed.HomeRepository
import unnamed.HomeRepositoryImpl
import javax.inject.Inject

/**
 * 公司选择器 ViewModel
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class CompanySelectorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: HomeRepositoryImpl,
) : HttpViewModel() {

    val repository: HomeRepository = repository

    // 已选公司ID
    private val selectedCompanyId = MutableStateFlow(savedStateHandle.get<String>("__KEY_SELECTED_COMPANY_ID")
    )

    /**
     * MutableStateFlow drops a value equal to the current one, so setting the same keyword again
     * does not rebuild the pager.
     */
    val searchKeyword = MutableStateFlow<String?>(null)

    val searchKeywordState = searchKeyword.asStateFlow()

    /**
     * A new pager for each keyword: the paging factory reads the current keyword for every source.
     */
    val companyFlow = searchKeyword.flatMapLatest {
        // This pager has no remote mediator, so its pages come only from the sources the factory
        // creates, and flatMapLatest cancels the previous pager's collection.
        CompanyPagingFlow(Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = CompanySelectorPagingFactory(this)
        ).flow)
    }.cachedIn(viewModelScope)

    /**
     * The false paired here is discarded below; the flag comes only from comparing ids, so with a
     * selected id of "42" only a company whose id equals "42" is marked.
     */
    val selectedCompanyFlow = companyFlow.map { pagingData ->
        pagingData.map { company -> company to false }
    }.combine(selectedCompanyId) { pagingData, id ->
        pagingData.map { (company, _) -> company.selectablelize(company.name, company.id == id) }
    }

    /**
     * Read once at construction, and null when the caller did not pass this key.
     */
    val requireCarType: String? = savedStateHandle["__KEY_REQUIRE_CARTYPE"]
}
