/*
 * Holds the main screen's UI model in a state flow exposed through StateFlowWrapper and rebuilds
 * it from the shared "mainPagerItem" holder that AppHelper returns. The constructor attaches
 * pagerItemObserver to that holder, and onCleared detaches the same wrapper instance under the
 * same key. Every item the observer receives goes to updateMainUi with the default fragment
 * position.
 */
package com.rennovik.transport.shipper.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.model.AppInfoBean
import com.rennovik.transport.shipper.model.MainUiModel
import com.rennovik.transport.shipper.model.UnreadMessageBean

import unnamed.AppHelper
import unnamed.ObserverWrapper
import unnamed.SettingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PagerItem
import unnamed.StateFlowWrapper
import unnamed.ViewModelRef

class MainViewModel(
    val repository: SettingRepository,
) : HttpViewModel(), ViewModelRef {

    val appInfo = MutableLiveData<AppInfoBean>()
    val unreadMessage = MutableLiveData<UnreadMessageBean>()

    private val uiModelFlow = MutableStateFlow(MainUiModel.DEFAULT)
    val uiModelState = StateFlowWrapper(uiModelFlow)

    /**
     * 当项有变化时收集结果并更新到对象
     */
    private val pagerItemObserver = ObserverWrapper(Observer<PagerItem> {
        // This always uses the default position, never the current one, so each item change also
        // resets the position.
        updateMainUi(MainUiModel.DEFAULT.fragmentPos, it)
    })

    /**
     *
     * 更新底部导航栏
     */
    fun updateMainUi(currentPos: Int, itemValue: PagerItem?) {
        val newUiModel = MainUiModel(currentPos, itemValue)
        // The whole model is replaced, and StateFlow emits it only if it is not equal to the
        // current value.
        uiModelFlow.value = newUiModel
    }

    init {
        AppHelper.getOrCreate<PagerItem>("mainPagerItem")
            .onAttach(pagerItemObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // The key and the wrapper instance must match the ones in init, or the holder keeps a
        // reference to this cleared view model.
        AppHelper.getOrCreate<PagerItem>("mainPagerItem")
            .onDetach(pagerItemObserver)
    }

}
