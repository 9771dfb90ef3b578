package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;

/**
 * Action 0 opens a chat with the order's driver; any other action copies the order number.
 */
public final class ReceiveOrderChatCopyClickListener implements View.OnClickListener {
    public final int action;

    public final ReceiveOrderDetailActivity activity;

    public ReceiveOrderChatCopyClickListener(ReceiveOrderDetailActivity receiveOrderDetailActivity, int i) {
        this.action = i;
        this.activity = receiveOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReceiveOrderDetailActivity receiveOrderDetailActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ReceiveOrderDetailActivity.defaultIndex;
                OrderDetail orderDetail = receiveOrderDetailActivity.getBinding().mOrderDetail;
                // A missing order or driver id still opens the chat, with an empty id.
                String dirverId = orderDetail != null ? orderDetail.getDirverId() : null;
                AppUtils4.openChat(receiveOrderDetailActivity, dirverId == null ? "" : dirverId);
                return;
            default:
                int i3 = ReceiveOrderDetailActivity.defaultIndex;
                // Reads the order from the view model, not from the binding that action 0 uses.
                OrderDetail orderDetail2 = receiveOrderDetailActivity.getViewModel().getOrderDetail().getValue();
                if (orderDetail2 != null) {
                    String orderSn = orderDetail2.getOrderSn();
                    if (orderSn != null) {
                        ClipboardManager clipboardManager = (ClipboardManager) receiveOrderDetailActivity.getSystemService("clipboard");
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, orderSn));
                        }
                        // The toast shows whenever an order number exists, even if no clipboard
                        // service was returned.
                        ViewUtilsKt.showActivityToast(receiveOrderDetailActivity, "已复制");
                    }
                }
                return;
        }
    }
}
