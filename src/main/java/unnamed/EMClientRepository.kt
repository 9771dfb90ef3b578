package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

/**
 * Chat account actions of the SDK as LiveData results.
 */
class EMClientRepository {
    /**
     * Logs [userName] in to the chat service; the result is success (status 1, code 200) or the
     * SDK's error code.
     */
    fun login(userName: String?, password: String?, isTokenFlag: Boolean): LiveData<ChatDialogData<Boolean>> {
        val result = MutableLiveData<ChatDialogData<Boolean>>()
        val callBack = object : EMCallBack {
            override fun onSuccess() {
                result.postValue(ChatDialogData.success(true))
            }

            override fun onError(code: Int, error: String?) {
                result.postValue(ChatDialogData.error(code, error))
            }
        }
        if (isTokenFlag) {
            EMClient.getInstance().loginWithToken(userName, password, callBack)
        } else {
            EMClient.getInstance().login(userName, password, callBack)
        }
        return result
    }
}
