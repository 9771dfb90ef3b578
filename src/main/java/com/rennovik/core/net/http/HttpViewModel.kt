package com.rennovik.core.net.http

import com.rennovik.core.root.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.StateFlowWrapper

open class HttpViewModel : BaseViewModel() {

    /**
     * Starts as COMPLETE so nothing shows loading before the first request.
     */
    val httpStatusFlow = MutableStateFlow<HttpStatus>(HttpStatus.COMPLETE)

    val httpStatus: StateFlowWrapper<HttpStatus> = StateFlowWrapper(httpStatusFlow)
}
