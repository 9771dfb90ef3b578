/*
 * Renders the refund detail screen from the view model's refund state. Each emitted value sets the
 * icon, texts, tip area and refund button by status, then submits the schedule list to the
 * adapter.
 */
package unnamed

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.rennovik.core.pay.R
import com.rennovik.transport.order.model.RefundStatus
import com.rennovik.transport.order.ui.RefundDetailActivity

suspend fun observeRefundDetail(activity: RefundDetailActivity) {
            with(activity) {
                viewModel.refundState.collect { refundData ->
                    with(binding) {
                        // Matches the codes of the three RefundStatus values; null data or any
                        // other code skips every view change but still reaches submitList.
                        when (refundData?.refundStatus) {
                            RefundStatus.REFUNDING.code -> {
                                imageView.setImageResource(R.drawable.pay_ic_paying)
                                amountText.text = "退款处理中"
                                timeText.text = "退款金额以实际支付金额为准"
                                reasonText.text = "${refundData.refundPrice}元"
                                clTip.isVisible = true
                                // While refunding and after success, the tip is shown and the
                                // refund button is hidden; failure does the reverse so the user
                                // can start a new refund.
                                btnRefund.isGone = true
                            }
                            RefundStatus.REFUNDED.code -> {
                                imageView.setImageResource(R.drawable.pay_ic_pay_success)
                                amountText.text = "退款成功 ${refundData.refundPrice}元"
                                reasonText.text = "${refundData.refundPrice}元"
                                timeText.text = "退款金额以实际支付金额为准"
                                clTip.isVisible = true
                                btnRefund.isGone = true
                            }
                            RefundStatus.REFUND_FAIL.code -> {
                                imageView.setImageResource(R.drawable.pay_ic_pay_fail)
                                amountText.text = "退款失败 ${refundData.refundPrice}元"
                                // A total above one adds a prefix saying the order has several
                                // transactions. For example, 1 success and 1 failure give 2 and
                                // the longer text, while 0 and 1 give the short text with both
                                // counts.
                                timeText.text = refundData.refundSuccessNum.plus(refundData.refundFailNum).takeIf { num ->
                                    num > 1
                                }?.let {
                                    "该订单存在多笔交易，已退款成功${refundData.refundSuccessNum}笔交易，" +
                                            "退款失败${refundData.refundFailNum}笔交易，请重新发起退款。"
                                } ?: "已退款成功${refundData.refundSuccessNum}笔交易，" +
                                        "退款失败${refundData.refundFailNum}笔交易，请重新发起退款。"
                                clTip.isGone = true
                                btnRefund.isVisible = true
                            }
                        }
                        // Null data or null schedules passes null; otherwise a list built from
                        // schedules is passed.
                        adapter.submitList(refundData?.schedules?.toList())
                    }
                }
            }
        }
