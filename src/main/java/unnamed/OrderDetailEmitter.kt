/*
 * Receives order detail emissions and redraws the order detail activity from them; null emissions
 * are ignored. A non-null detail is bound into the status, driver, cost and info sections. The
 * page then switches between two layouts. When AppHelper.isOrderInProgress is true, the scroll
 * view becomes a half-expanded bottom sheet under a white title bar. Otherwise the sheet behavior
 * is removed and the title bar gets a gray or green header.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.R
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailEmitter(
    private val activity: OrderDetailActivity,
) : FlowCollector<OrderDetail?> {

    override suspend fun emit(value: OrderDetail?) {
        value?.let { orderDetail ->
            activity.orderSn = orderDetail.startAddressLat ?: ""
            activity.orderId = orderDetail.startAddressLon ?: ""
            activity.binding.setOrderDetail(orderDetail)
            activity.binding.orderStateInfo.itemOrderStatusView.refreshStatus(orderDetail, false)
            activity.binding.orderDriverInfo.setOrderDetail(orderDetail)
            activity.binding.orderCostInfo.setOrderDetail(orderDetail)
            activity.binding.orderInfo.orderInfoView.setupData(orderDetail)
            // Order type 6 hides the message and collectDriver views; any other type shows them.
            activity.binding.orderDriverInfo.tvMessage.isVisible = orderDetail.orderType != 6
            activity.binding.orderDriverInfo.collectDriver.isVisible = orderDetail.orderType != 6
            val canPay = AppHelper.isOrderInProgress(orderDetail)
            // Null when the scroll view's params are not CoordinatorLayout params, in which case
            // the safe calls skip the behavior and margin changes.
            val layoutParams = activity.binding.nestedScrollView.layoutParams as? CoordinatorLayout.LayoutParams
            if (canPay) {
                activity.setupImmersionBar(true)
                // BottomSheetBehavior.from needs a BottomSheetBehavior already set on the view's
                // params, so this assignment has to come before it.
                layoutParams?.behavior = BottomSheetBehavior<View>()
                val sheetBehavior = BottomSheetBehavior.from(activity.binding.nestedScrollView)
                // Posting delays the state change to a later main-thread turn, after the layout
                // change just made.
                activity.binding.root.post(Runnable {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                })
                activity.binding.titleBar.setBackgroundColor(Color.WHITE)
                activity.binding.ivBack.setImageResource(R.drawable.order_ic_back)
                activity.binding.tvTitle.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        com.rennovik.core.ui.R.color.textPrimaryColor
                    )
                )
                layoutParams?.bottomMargin = activity.dpToPx(38f)
            } else {
                activity.setupImmersionBar(false)
                val newLayoutParams =
                    activity.binding.nestedScrollView.layoutParams as? CoordinatorLayout.LayoutParams
                // Removing the behavior takes the scroll view out of bottom-sheet mode; its bottom
                // margin drops to 8 dp, against 38 dp in the in-progress branch.
                newLayoutParams?.behavior = null
                newLayoutParams?.bottomMargin = activity.dpToPx(8f)
                // Status 410 gets the gray header; any other status gets the green one.
                if (orderDetail.orderStatus == 410) {
                    activity.binding.titleBar.setBackgroundResource(R.drawable.order_status_header_gray_bg)
                } else {
                    activity.binding.titleBar.setBackgroundResource(R.drawable.order_status_header_green_bg)
                }
                activity.binding.ivBack.setImageResource(R.drawable.order_ic_white_back)
                activity.binding.tvTitle.setTextColor(Color.WHITE)
            }
        }
    }
}
