/*
 * Submits the new phone number and code with the view model's token, then posts true on success or
 * an HttpException carrying the result's code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.ModifyPhoneViewModel

suspend fun ModifyPhoneViewModel.newPhoneCoroutine(newPhone: String, code: String) {
    val result = repository.newPhone(phone = newPhone, skipCode = token, code = code)
    if (result.isSuccess) {
        newPhoneResult.postValue(true)
    }
    if (!result.isSuccess) {
        newPhoneResult.postError(HttpException(result.code, result.msg ?: ""))
    }
}
