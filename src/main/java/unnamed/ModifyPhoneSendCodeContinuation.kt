package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.mine.vm.ModifyPhoneViewModel

internal suspend fun ModifyPhoneViewModel.modifyPhoneSendCode(phone: String) {
    repository.sendCode(phone).run {
        // A successful result posts true, whether or not it carries data.
        if (isSuccess) {
            sendCodeResult.postValue(true)
        }
        if (!isSuccess) sendCodeResult.postError(HttpException(code, msg.orEmpty()))
    }
}
