/*
 * Forwards each edit of the remark field to EnterpriseUseCarActivity's view model as the whole
 * current text, and logs it; the before and after callbacks do nothing.
 */
package com.rennovik.transport.mine

import android.text.Editable
import android.text.TextWatcher
import unnamed.logInfo

class RemarkTextWatcher (
    private val activity: EnterpriseUseCarActivity
): TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text is sent as the string "null", because Kotlin's toString() on a nullable
        // gives that.
        activity.viewModel.updateRemark(text.toString())
        logInfo("mingxu etRemark onTextChanged", text.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
