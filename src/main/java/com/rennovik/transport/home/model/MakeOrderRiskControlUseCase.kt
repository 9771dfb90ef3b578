/*
 * Asks the server whether a new order may be placed and maps the reply to a CargoMakeOrderResult.
 * If the request succeeds and isSuccess is false, type 1 gives UnpaidOrderFailure and type 2 gives
 * ContinueCancelFailure, with null text turned into empty strings. A failed request gives
 * NetworkFailure. Anything else gives Success, including a null body, isSuccess null and other
 * types.
 */
package com.rennovik.transport.home.model

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.model.HttpResult

import unnamed.TransportApi

/** 下单风控 */
class MakeOrderRiskControlUseCase(
    val repository: TransportApi,
) {
    suspend operator fun invoke(): CargoMakeOrderResult {
        val statusRet: HttpResult<MakeOrderStatusBean> = repository.fetchMakeOrderStatus()
        if (statusRet.isSuccess && statusRet.data != null) {
            val statusBean = statusRet.data!!
            if (statusBean.isSuccess == false) {
                if (statusBean.type == 1) {
                    return CargoMakeOrderResult.UnpaidOrderFailure(
                        statusBean.msg.orEmpty()
                    )
                } else if (statusBean.type == 2) {
                    // 继续取消
                    return CargoMakeOrderResult.ContinueCancelFailure(
                        statusBean.msg.orEmpty(),
                        statusBean.customerPhone.orEmpty()
                    )
                }
            }
        }
        if (!statusRet.isSuccess) {
            HttpException(statusRet.code, statusRet.msg.orEmpty())
            return CargoMakeOrderResult.NetworkFailure
        }
        return CargoMakeOrderResult.Success
    }
}
