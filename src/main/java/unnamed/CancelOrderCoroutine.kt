package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.order.model.CancelOrderResult
import com.rennovik.transport.order.model.ContinueCancelRiskControlStrategy
import com.rennovik.transport.order.vm.CancelViewModel

class CancelOrderCoroutine(
    private val model: CancelViewModel,
    private val reason: String
) {
    /**
     * 提交取消订单申请
     * 取消前需要先通过 查询继续取消风控策略  确定取消风控策略
     * 普通 -> 取消
     * 嫌疑 -> 取消 + 发送嫌疑结果
     * 直接违规 -> 无需取消 + 发送违规结果
     */
    suspend fun execute() {
        // The loading state set here always ends as COMPLETE or ERROR below.
        setLoading(model.httpStatusFlow)

        val strategyResult = model.repository.continueCancelStatus(model.orgId)
            .mapSuccess {
                // cancelNumStatus 2 is suspect, 3 is a direct violation, any other value is
                // normal.
                when (it.cancelNumStatus) {
                    2 -> {
                        ContinueCancelRiskControlStrategy.Suspect(it.cancelNum)
                    }

                    3 -> {
                        // A missing violationMsg becomes an empty string.
                        ContinueCancelRiskControlStrategy.Trigger(it.violationMsg ?: "")
                    }

                    else -> {
                        ContinueCancelRiskControlStrategy.Normal
                    }
                }
            }

        val result = strategyResult.flatMapSuccess { strategy ->

            when (strategy) {
                ContinueCancelRiskControlStrategy.Normal -> {
                    model.cancelOrder(model.orderSn, reason)
                        .onSuccessResult {
                            // Callers get the result event only after the cancel request succeeds.
                            model.cancelChannel.emit(CancelOrderResult.Success)
                        }
                }

                is ContinueCancelRiskControlStrategy.Suspect -> {
                    model.cancelOrder(model.orderSn, reason)
                        .onSuccessResult {
                            model.cancelChannel.emit(
                                CancelOrderResult.SuspectViolation(
                                    strategy.cancelNum
                                )
                            )
                        }
                }

                is ContinueCancelRiskControlStrategy.Trigger -> {
                    // The order is not cancelled here; the violation is sent, and the failure
                    // returned makes the final status ERROR.
                    model.cancelChannel.emit(CancelOrderResult.TriggerViolation(strategy.msg))
                    HttpResult.failure("CONTINUE_CANCEL_VIOLATION", "触发连续取消风控")
                }
            }
        }

        if (result.isSuccess) {
            model.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            // A null msg becomes an empty string in the exception.
            model.httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
        }
    }
}
