/*
 * Emits at most two lists, cached then fresh, reads and rewrites the cache under one key, and
 * records the request outcome in httpStatusFlow.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.OrgBeanListWrapper
import com.rennovik.transport.home.vm.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取所有机构的Flow
 *
 * 该Flow执行以下步骤:
 * 1. 首先从本地存储加载缓存数据并发射
 * 2. 然后发起网络请求获取最新数据
 * 3. 成功获取网络数据时更新缓存
 * 4. 网络调用成功后发射最新数据
 * 5. 根据网络调用结果更新HTTP状态
 *
 * @return 返回一个Flow，发射机构UI模型列表
 */
internal fun HomeViewModel.getAllOrg(): Flow<List<OrgUiModel>> = flow {

    // 获取缓存数据
    val wrapper =
        AppConfig.getObject(OrgBeanListWrapper::class.java, "__KEY_HOME_ALL_ORG")
    // A missing wrapper or list gives an empty list, which is still emitted first.
    val cacheList = wrapper?.list ?: emptyList()

    // 优先展示缓存数据
    emit(toOrgUiModels(cacheList))

    // 发起网络请求获取最新数据
    val call = repository.fetchOrgs()
    if (call.isSuccess && call.data != null) {
        val list = call.data!!
        // 更新本地缓存
        AppConfig.mmkv.encode(
            "__KEY_HOME_ALL_ORG", OrgBeanListWrapper(list)
        )
        // 发射最新数据
        emit(toOrgUiModels(list))
    }

    // 根据请求结果更新HTTP状态
    when {
        // Success with null data matches no branch, so nothing is emitted, cached or written to
        // httpStatusFlow.
        call.isSuccess && call.data != null -> {
            httpStatusFlow.value = HttpStatus.COMPLETE
        }

        // A null msg becomes an empty message in the HttpException.
        !call.isSuccess -> {
            httpStatusFlow.value = HttpStatus.ERROR(
                HttpException(call.code, call.msg ?: "")
            )
        }
    }
}
