/*
 * LiveData that also reports request status to at most one HttpStatusObserver: postValue reports
 * LOADING, setValue reports COMPLETE, and postError reports ERROR without changing the value.
 */
package com.rennovik.core.net.http

import androidx.lifecycle.LiveData

class HttpLiveData<T> : LiveData<T>() {

    private var mHttpStatusObserver: HttpStatusObserver? = null

    /**
     * Replaces any earlier observer and returns this, so it can be chained after construction.
     */
    fun httpStatusObserver(httpStatusObserver: HttpStatusObserver): HttpLiveData<T> {
        this.mHttpStatusObserver = httpStatusObserver
        return this
    }

    fun postError(exception: HttpException) {
        mHttpStatusObserver?.onHttpStatusChange(HttpStatus.ERROR(exception))
    }

    fun postLoadDismiss() {
        mHttpStatusObserver?.onHttpStatusChange(HttpStatus.COMPLETE)
    }

    fun postLoading(msg: String? = null) {
        mHttpStatusObserver?.onHttpStatusChange(HttpStatus.LOADING(msg))
    }

    public override fun postValue(value: T) {
        postLoading()
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        postLoadDismiss()
        super.setValue(value)
    }
}
