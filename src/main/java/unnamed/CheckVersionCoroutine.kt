/*
 * Asks the view model's repository for the latest app info. On success, a non-null payload is
 * posted to appInfo.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.AppInfoBean
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.shipper.vm.MainViewModel

/**
 * 检查版本更新
 */
suspend fun checkVersion(mainViewModel: MainViewModel) {
    val result: HttpResult<AppInfoBean> = mainViewModel.repository.checkVersion()

    // A successful result with null data changes nothing.
    if (result.isSuccess) {
        result.data?.let { mainViewModel.appInfo.postValue(it) }
    }
    // On failure, the code and message (or "" for a null message) are wrapped in an HttpException
    // that is only printed, never thrown.
    if (!result.isSuccess) {
        HttpException(result.code, result.msg ?: "").printStackTrace()
    }
}
