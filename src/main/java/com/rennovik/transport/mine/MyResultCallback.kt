package com.rennovik.transport.mine

import android.app.Activity
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picker result for a screen: a non-empty selection goes to [onResultSuccess]; cancelling does
 * nothing.
 */
abstract class MyResultCallback<T>(val activity: Activity) : OnResultCallbackListener<T> {
    abstract fun onResultSuccess(data: ArrayList<T>)

    override fun onResult(result: ArrayList<T>) {
        if (result.isNotEmpty()) onResultSuccess(result)
    }

    override fun onCancel() {}
}
