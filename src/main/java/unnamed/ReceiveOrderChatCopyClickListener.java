/*
 * Click handler for the receive-order detail screen, with the action chosen at construction.
 * Action 0 opens a chat with the driver id from the bound order detail. Any other action copies
 * the current order number from the view model to the clipboard and shows a confirmation toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;

public final class ReceiveOrderChatCopyClickListener implements View.OnClickListener {
    public final int action;

    public final ReceiveOrderDetailActivity activity;

    public ReceiveOrderChatCopyClickListener(ReceiveOrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReceiveOrderDetailActivity receiveOrderDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                OrderDetail orderDetail = receiveOrderDetailActivity.getBinding().mOrderDetail;
                String dirverId = orderDetail != null ? orderDetail.getDirverId() : null;
                // A missing order or driver id still opens the chat, with an empty id.
                AppUtils4.openChat(receiveOrderDetailActivity, dirverId == null ? "" : dirverId);
                return;
            default:
                OrderDetail currentOrder = receiveOrderDetailActivity.getViewModel().getOrderDetail().getValue();
                if (currentOrder != null) {
                    String orderSn = currentOrder.getOrderSn();
                    if (orderSn != null) {
                        ClipboardManager clipboardManager = (ClipboardManager) receiveOrderDetailActivity.getSystemService("clipboard");
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, orderSn));
                        }
                        // The toast shows whenever an order number exists, even if no clipboard
                        // service was returned. Without an order or number, nothing happens.
                        ViewUtilsKt.showActivityToast(receiveOrderDetailActivity, "已复制");
                    }
                }
                return;
        }
    }
}
