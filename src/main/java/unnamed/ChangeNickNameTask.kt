/*
 * Asks the repository to change the nickname, then posts true to updateResult on success or an
 * HttpException built from the result's code and message on failure.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.mine.vm.NickNameViewModel

suspend fun NickNameViewModel.changeNickNameTask(nickname: String) {
    val result = repository.changeNickName(nickname)
    if (result.isSuccess) {
        updateResult.postValue(true)
    }
    if (!result.isSuccess) {
        val e = HttpException(result.code, result.msg ?: "")
        updateResult.postError(e)
    }
}
