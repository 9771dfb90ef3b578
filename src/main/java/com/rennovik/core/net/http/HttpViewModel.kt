package com.rennovik.core.net.http

import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.root.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.StateFlowWrapper

open class HttpViewModel : BaseViewModel() {

    /**
     * Starts as COMPLETE so nothing shows loading before the first request.
     */
    val httpStatusFlow = MutableStateFlow<HttpStatus>(HttpStatus.COMPLETE)

    val httpStatus: StateFlowWrapper<HttpStatus> = StateFlowWrapper(httpStatusFlow)

    /** A success completes the request status and hands its data to block; a failure sets the error status. */
    inline fun <T> HttpResult<T>.solve(block: (T?) -> Unit) {
        if (isSuccess) {
            httpStatusFlow.value = HttpStatus.COMPLETE
            block(data)
        } else {
            httpStatusFlow.value = HttpStatus.ERROR(HttpException(code, msg ?: ""))
        }
    }
}
