/*
 * Asks the view model's repository to send a code to phone, then posts the outcome to
 * sendCodeResult.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.ModifyPwdViewModel

suspend fun ModifyPwdSendCodeCoroutine(viewModel: ModifyPwdViewModel, phone: String) {
    val r = viewModel.repository.sendCodePwd(phone)
    // Any success posts true, with or without data.
    if (r.isSuccess) { viewModel.sendCodeResult.postValue(true) }
    // The error keeps r's code; a null msg becomes an empty message.
    if (!r.isSuccess) { viewModel.sendCodeResult.postError(HttpException(r.code, r.msg ?: "")) }
}
