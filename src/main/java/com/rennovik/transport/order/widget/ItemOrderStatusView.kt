/*
 * Renders an order's status card and its row of action buttons from an OrderDetail. refreshStatus
 * first cancels and unregisters any countdown left by an earlier call and resets the shared views.
 * It then picks icon, texts, background and container size by orderStatus, calls
 * refreshActionButtons, and rebinds every button to itemClickListener. Countdown helpers are
 * registered as observers on the view-tree lifecycle owner, so they only start while the view has
 * one. setOnItemClickListener may be called before or after a refresh, because the click lambdas
 * read the field only when tapped.
 */
package com.rennovik.transport.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.OrderItemOrderStatusBinding
import com.rennovik.transport.order.model.DepotService
import unnamed.OrderActionType
import unnamed.AppHelper
import com.rennovik.transport.order.utils.CountDownUtils
import unnamed.ClickHandler2
import unnamed.ToastUtils
import unnamed.ViewUtils
import com.rennovik.transport.order.utils.WaitingTimeCallback
import com.rennovik.transport.order.utils.WaitingTimeUtil

class ItemOrderStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOnItemClickListener is called; clicks before that reach ?.invoke and are
     * silently dropped.
     */
    private var itemClickListener: ((OrderActionType) -> Unit)? = null

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so the layout root becomes
     * this FrameLayout's only child and the binding wraps it.
     */
    private val binding: OrderItemOrderStatusBinding
            = OrderItemOrderStatusBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.order_item_order_status, this, false)
            .also { addView(it) }
    )
    /**
     * Captures the icon the layout declares so refreshStatus can restore it, because the cancelled
     * and fallback branches swap in other drawables on this same ImageView.
     */
    private val defaultTimeLogo = binding.ivTimeLogo.drawable
    /**
     * Both helpers hold at most one running timer from the latest refresh; refreshStatus cancels
     * and unregisters them before any new one is created.
     */
    private var waitingTimeUtil: WaitingTimeUtil? = null
    private var countDownUtils: CountDownUtils? = null


    @SuppressLint("SetTextI18n")
    fun refreshStatus(model: OrderDetail?, useForDriver: Boolean) {
        // Old timers must stop first: their callbacks write into this same binding and would
        // otherwise overwrite the texts set for the new model.
        waitingTimeUtil?.timer?.cancel()
        countDownUtils?.timer?.cancel()
        waitingTimeUtil?.let { findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(it) }
        countDownUtils?.let { findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(it) }
        // Resets the views to hidden and the default icon, and sets the status text, so every
        // branch below only needs to turn on what it shows.
        binding.ivCarWaiting.visibility = View.GONE
        binding.ivTimeLogo.visibility = View.GONE
        binding.ivTimeLogo.setImageDrawable(defaultTimeLogo)
        binding.tvOrderWaitingTime.visibility = View.GONE
        binding.tvOrderStatus.text = model?.status  // 默认值
        // Safe casts yield null if a parent layout type changes; each later ?. call then skips the
        // layout change rather than throwing.
        val leftParams = binding.tvOrderStatus.layoutParams as? RelativeLayout.LayoutParams
        val waitingParams = binding.tvOrderWaitingTime.layoutParams as? RelativeLayout.LayoutParams
        val rlContainerParams = binding.rlContainer.layoutParams as? LinearLayout.LayoutParams
        val marginParams = binding.llTvContainer.layoutParams as? LinearLayout.LayoutParams

        // The background chosen here holds for every status except the cancelled branch, which
        // replaces it with the gray one.
        if (AppHelper.isOrderInProgress(model)) {
            binding.rlContainer.setBackgroundResource(R.drawable.order_status_green_radius_bg)
        } else {
            binding.rlContainer.setBackgroundResource(R.drawable.order_status_green_bg)
        }

        // A null model also gives a null orderStatus and falls through to the else branch.
        when (model?.orderStatus) {
            100 -> {
                // 待支付倒计时
                binding.tvRefundDetail.visibility = View.GONE
                binding.ivCarWaiting.visibility = View.GONE
                binding.ivTimeLogo.visibility = View.VISIBLE
                binding.tvOrderWaitingTime.visibility = View.VISIBLE
                leftParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                waitingParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                // Appends the unpaid amount when present, e.g. status "待支付" with notPidPrice
                // "12.5" gives "待支付 12.5元"; an empty amount leaves only a trailing space.
                binding.tvOrderStatus.text = "${model?.status} ${
                    if (model?.notPidPrice.isNullOrEmpty()) "" else "${model?.notPidPrice}元"
                }"
                binding.tvOrderWaitingTime.textSize = 16f
                // No countdown starts when the view has no view-tree lifecycle owner, such as
                // before it is attached. The scope is assigned through the class rather than the
                // instance, so the latest refresh sets it for every CountDownUtils.
                findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    val utils = CountDownUtils()
                    lifecycleOwner.lifecycle.addObserver(utils)
                    CountDownUtils.scope = lifecycleOwner.lifecycleScope
                    countDownUtils = utils
                    utils.startCountDown(model?.payLeftSeconds ?: 0L) { timeStr ->
                        binding.tvOrderWaitingTime.text = AppHelper.formatDuration(timeStr)
                    }
                }
                countDownUtils?.startCountDown(model?.payLeftSeconds ?: 0L) { timeStr ->
                    binding.tvOrderWaitingTime.text = AppHelper.formatDuration(timeStr)
                }
                // Each branch sets its own container height and negative top margin. The margin
                // pulls the text block up into the status container, by 22dp here and by different
                // amounts in the other branches.
                rlContainerParams?.height = ToastUtils.dpToPx(context, 100f).toInt()
                marginParams?.topMargin = ToastUtils.dpToPx(context, -22f).toInt()
            }
            200 -> {
                binding.tvRefundDetail.visibility = View.GONE

                // For orderType 6 the card shows fixed text and the time icon with no timer. Every
                // other type shows the car image and a live wait timer instead.
                if (model?.orderType == 6) {
                    binding.ivCarWaiting.visibility = View.GONE
                    binding.ivTimeLogo.visibility = View.VISIBLE
                    binding.tvOrderWaitingTime.visibility = View.GONE
                    binding.tvOrderStatus.text = "已下单，待车队接单"
                    leftParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                    leftParams?.marginStart = ToastUtils.dpToPx(context, 8f).toInt()
                    rlContainerParams?.height = ToastUtils.dpToPx(context, 85f).toInt()
                    marginParams?.topMargin = ToastUtils.dpToPx(context, -29f).toInt()
                } else {
                    // 运力普通订单/航线普通订单，显示待接单动画
                    binding.ivCarWaiting.visibility = View.VISIBLE
                    binding.ivTimeLogo.visibility = View.GONE
                    binding.tvOrderWaitingTime.visibility = View.VISIBLE
                    // 使用 ViewTreeLifecycleOwner 简化生命周期获取
                    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        val util = WaitingTimeUtil()
                            .apply {
                                // 关键：添加观察者
                                lifecycleOwner.lifecycle.addObserver(this)
                                // Registering as an observer ties the timer to the owner's
                                // lifecycle; waitingTimeUtil keeps the reference so the next
                                // refresh can cancel it and remove the observer.
                                WaitingTimeUtil.scope = lifecycleOwner.lifecycleScope
                            }
                        waitingTimeUtil = util
                        // A null waitTime starts the count from 0; when it finishes, onFinish
                        // replaces the status text with "调度中".
                        util.startCountdown(
                            model?.waitTime ?: 0L,
                            object: WaitingTimeCallback{
                                override fun onUpdateCountDown(
                                    timeStr: String,
                                    timeInSeconds: Long,
                                ) {
                                    binding.tvOrderWaitingTime.text = timeStr
                                }

                                override fun onFinish(
                                ) {
                                    binding.tvOrderStatus.text = "调度中"
                                }

                            }
                        )
                    }

                    // Status and wait-time texts are placed right of the car image, which is
                    // visible only in this branch.
                    leftParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivCarWaiting)
                    waitingParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivCarWaiting)
                    rlContainerParams?.height = ToastUtils.dpToPx(context, 92f).toInt()
                    marginParams?.topMargin = ToastUtils.dpToPx(context, -15f).toInt()
                }
                // Runs after both orderType branches, so an accepted order (acceptance 1) gets
                // this text whatever its type.
                if(model?.acceptance == 1) {
                    binding.tvOrderStatus.text = "订单已受理，运力调度中"
                }
            }
            300 -> {
                binding.ivCarWaiting.visibility = View.GONE
                // 已接单
                binding.tvRefundDetail.visibility = View.GONE
                binding.ivTimeLogo.visibility = View.VISIBLE
                leftParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                leftParams?.marginStart = ToastUtils.dpToPx(context, 8f).toInt()
                // 车队订单：展示去往不同节点的文案
                if (model?.orderType == 6) {
                    // transportStatus values not listed here keep the model's status text set
                    // earlier.
                    when (model?.transportStatus) {
                        110 -> binding.tvOrderStatus.text = "司机已接单，准备出车"
                        120 -> binding.tvOrderStatus.text = "司机正在前来取货"
                        200 -> binding.tvOrderStatus.text = "司机已到达装货地"
                        210 -> binding.tvOrderStatus.text = "司机送货中"
                        230 -> binding.tvOrderStatus.text = "司机已到达卸货地"
                        100, 600 -> binding.tvOrderStatus.text = "车队已接单，调度中"
                    }
                }
                // The extra hint line appears only to non-driver users of orderType 6 orders whose
                // transportStatus is 600, 100, 120 or 110. The hint text depends on
                // originServiceTag; a tag matching neither code leaves the text unchanged.
                if (model?.orderType == 6 && useForDriver.not() && (model?.transportStatus == 600
                            || model?.transportStatus == 100 || model?.transportStatus == 120
                            || model?.transportStatus == 110)
                ) {
                    if (model?.originServiceTag == DepotService.DEPOT_SERVICE_START_SELF_DELIVERY.code) {
                        binding.tvOrderWaitingTime.text = "请尽快将货物送达至集货点"
                    } else if (model?.originServiceTag == DepotService.DEPOT_SERVICE_START_DEPOT_DELIVERY.code) {
                        binding.tvOrderWaitingTime.text = "请准备好货物，司机将尽快上门取件"
                    }
                    waitingParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                    waitingParams?.marginStart = ToastUtils.dpToPx(context, 8f).toInt()
                    binding.tvOrderWaitingTime.visibility = View.VISIBLE
                    rlContainerParams?.height = ToastUtils.dpToPx(context, 100f).toInt()
                    marginParams?.topMargin = ToastUtils.dpToPx(context, -18f).toInt()
                } else {
                    binding.tvOrderWaitingTime.visibility = View.GONE
                    rlContainerParams?.height = ToastUtils.dpToPx(context, 85f).toInt()
                    marginParams?.topMargin = ToastUtils.dpToPx(context, -29f).toInt()
                }
            }

            410 -> {
                // 已取消
                val refundRateDes = model?.refundRateDes
                // refundRateDes, when non-empty, replaces the plain "已取消" label.
                binding.tvOrderStatus.text = if (refundRateDes.isNullOrEmpty()) "已取消" else model?.refundRateDes
                binding.ivCarWaiting.visibility = View.GONE
                binding.ivTimeLogo.visibility = View.VISIBLE
                binding.ivTimeLogo.setImageResource(R.drawable.order_ic_close_circle)
                // The reason line is shown only for a non-empty cancelReason; its text is still
                // assigned when the line is hidden.
                binding.tvOrderWaitingTime.visibility = if (model?.cancelReason.isNullOrEmpty().not()) {
                    VISIBLE
                } else {
                    View.GONE
                }
                binding.tvOrderWaitingTime.text = "取消原因：${model?.cancelReason}"
                waitingParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                leftParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                rlContainerParams?.height = ToastUtils.dpToPx(context, 85.0f).toInt()
                marginParams?.topMargin = ToastUtils.dpToPx(context, -10f).toInt()
                binding.rlContainer.setBackgroundResource(R.drawable.order_status_gray_bg)
                val refundExist = model?.refundDetailExist
                // Drivers see the refund link when refundDetailExist is anything but 0 (null
                // included) and specialLinePayType is 3. Other users see it only when
                // refundDetailExist is exactly 1.
                val refundVisible = if (useForDriver) {
                    // 司机端
                    refundExist != 0 && model?.specialLinePayType == 3
                } else {
                    refundExist == 1
                }

                // The click binding is made whether or not the link is visible.
                binding.tvRefundDetail.visibility = if (refundVisible) View.VISIBLE else View.GONE
                // The refund detail of this order opens from here.
                ViewUtils.bindClickListener(binding.tvRefundDetail, ClickHandler2(model, 13))
            }

            else -> {
                // 已完成
                binding.ivCarWaiting.visibility = View.GONE
                binding.ivTimeLogo.visibility = View.VISIBLE
                binding.tvOrderWaitingTime.visibility = View.GONE
                binding.tvRefundDetail.visibility = View.GONE
                binding.ivTimeLogo.setImageResource(R.drawable.order_ic_finish)
                leftParams?.addRule(RelativeLayout.RIGHT_OF, R.id.ivTimeLogo)
                leftParams?.marginStart = ToastUtils.dpToPx(context, 8f).toInt()
                rlContainerParams?.height = ToastUtils.dpToPx(context, 85f).toInt()
                marginParams?.topMargin = ToastUtils.dpToPx(context, -29f).toInt()
                // A numeric notPidPrice other than zero rewrites the label, e.g. "8" gives
                // "已完成，订单待支付8元". Both "0" and "0.00" parse to 0.0 and leave it unchanged, and a
                // non-numeric value throws, is caught, and also keeps the default text.
                if (model?.notPidPrice.isNullOrEmpty().not()) {
                    try {
                        if (model?.notPidPrice?.toDouble() != 0.0) {
                            binding.tvOrderStatus.text =
                                "已完成，订单待支付${model?.notPidPrice}元"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Buttons are refreshed after the status layout; the method is public, so callers may also
        // refresh the buttons alone.
        refreshActionButtons(model, useForDriver)

        // Listeners are rebound on every refresh. Each lambda only forwards its action type to the
        // current itemClickListener.
        ViewUtils.bindClickListener(binding.tvToPay) {
            itemClickListener?.invoke(OrderActionType.PAY)
        }
        ViewUtils.bindClickListener(binding.tvPlusPrice) {
            itemClickListener?.invoke(OrderActionType.PLUS_PRICE)
        }
        ViewUtils.bindClickListener(binding.tvChangeTransport) {
            itemClickListener?.invoke(OrderActionType.TRANSPORT)
        }
        ViewUtils.bindClickListener(binding.tvReward) {
            itemClickListener?.invoke(OrderActionType.REWARD)
        }
        ViewUtils.bindClickListener(binding.tvReceipt) {
            itemClickListener?.invoke(OrderActionType.RECEIPT)
        }
        ViewUtils.bindClickListener(binding.tvPhone) {
            itemClickListener?.invoke(OrderActionType.PHONE)
        }
        ViewUtils.bindClickListener(binding.tvCancel) {
            itemClickListener?.invoke(OrderActionType.CANCEL)
        }
        ViewUtils.bindClickListener(binding.tvAgain) {
            itemClickListener?.invoke(OrderActionType.AGAIN)
        }
    }

    /**
     * Driver mode (useForDriver true) hides the hint, the plus-price, change-transport and cancel
     * buttons. Pay is offered to drivers only for payTypeIsOnline 3.
     */
    fun refreshActionButtons(model: OrderDetail?, useForDriver: Boolean) {
        val status = model?.orderStatus
        val transportStatus = model?.transportStatus
        val payType = model?.payTypeIsOnline

        // The hint is shown only to non-driver users with non-empty fleetRestingTips; its text is
        // set either way.
        binding.tvHint.visibility =
            if (!model?.fleetRestingTips.isNullOrEmpty() && !useForDriver) View.VISIBLE else View.GONE
        binding.tvHint.text = model?.fleetRestingTips

        // 司机端仅支持支付方式3，用户端支持1、3、4
        val toPayVisible = if (useForDriver) {
            when (status) {
                // Example: a user with status 200, payType 4, totalPrice "50" and payPrice "20"
                // sees the pay button, while a driver with the same order does not, since only
                // type 3 counts for drivers.
                100, 200, 400 -> payType == 3 && hasUnpaidAmount(model)
                // Status 300 adds a check that excludes transportStatus 400 before the same
                // pay-type and unpaid-amount tests.
                300 -> transportStatus != 400 && payType == 3 && hasUnpaidAmount(model)
                else -> false
            }
        } else {
            when (status) {
                100, 200, 400 -> (payType == 3 || payType == 1 || payType == 4) && hasUnpaidAmount(model)
                300 -> transportStatus != 400 && (payType == 3 || payType == 1 || payType == 4)
                        && hasUnpaidAmount(model)
                else -> false
            }
        }
        binding.tvToPay.visibility = if (toPayVisible) View.VISIBLE else View.GONE
        binding.tvPlusPrice.visibility =
            if (!useForDriver && status == 200) View.VISIBLE else View.GONE
        // Change-transport appears only for non-driver users, for orders of any type except 6,
        // with status 100 or 200.
        binding.tvChangeTransport.visibility =
            if (model?.orderType != 6 && !useForDriver && (status == 200 || status == 100)) View.VISIBLE else View.GONE
        // The reward button is always hidden, though refreshStatus still binds its click.
        binding.tvReward.visibility = View.GONE
        binding.tvReceipt.visibility =
            if (status == 400) View.VISIBLE else View.GONE
        binding.tvPhone.visibility =
            if (status != 100) View.VISIBLE else View.GONE
        // Branches are tried in order, so orderType 6 takes the first label even when
        // isCompanyPhone is true.
        binding.tvPhone.text = when {
            model?.orderType == 6 -> "车队客服"
            model?.isCompanyPhone == true -> "公司客服"  // 公司电话
            else -> "平台客服"    // 默认电话
        }

        // Non-driver users can cancel at status 100 or 200. At status 300 they can cancel only
        // while transportStatus is 110, 120, 200, 600 or 100.
        binding.tvCancel.visibility = if (
            useForDriver.not() && (status == 100 || status == 200 || (status == 300 && (transportStatus == 110
                    || transportStatus == 120 || transportStatus == 200 || transportStatus == 600
                    || transportStatus == 100)))
        ) View.VISIBLE else View.GONE
        binding.tvAgain.visibility = if (status == 400 || status == 410) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier listener; there is one listener per view.
     */
    fun setOnItemClickListener(listener: (OrderActionType) -> Unit) {
        this.itemClickListener = listener
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val FLAGS = 0

        /**
         * Parses the three amount strings to Double and reports an unpaid balance in two cases.
         * One is a positive totalPrice with a smaller payPrice ("100" and "60" gives true). The
         * other is a positive notPidPrice. A parse failure in any of the three fields throws, is
         * caught, and returns false, even when another field alone would have returned true.
         */
        fun hasUnpaidAmount(order: OrderDetail?): Boolean {
            return try {
                val totalPrice = order?.totalPrice?.toDouble()
                val payPrice = order?.payPrice?.toDouble()
                val notPidPrice = order?.notPidPrice?.toDouble()
                // 总价和已付金额都有值
                if (totalPrice != null && payPrice != null &&
                    totalPrice > 0 && payPrice < totalPrice
                ) return true
                // 未支付金额有效
                else if (notPidPrice != null && notPidPrice > 0) {
                    return true
                }
                // Reached for equal amounts, non-positive or null values, e.g. totalPrice "100",
                // payPrice "100" and notPidPrice "0" gives false.
                false // 其他情况（金额相等/无效/null）
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

}
