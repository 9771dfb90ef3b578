package unnamed

import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity

class ReceiveOrderDetailFlowCoroutine(val activity: ReceiveOrderDetailActivity) {
    suspend operator fun invoke() {
        staticCollect(activity.viewModel.favoriteState){
            activity.binding.bottomBar.favoriteButton.run {
                // Every favoriteState emission disables the button. Nothing here enables it again.
                isClickable = false
                text = "已收藏"
            }
        }
    }
}
