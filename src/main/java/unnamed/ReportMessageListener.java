/*
 * On dialog confirmation, reports a chat message through the chat manager's asynchronous report
 * call. It passes the message id, the report tag and the reason. The outcome goes to a
 * ChatReportCallback that wraps this listener.
 */
package unnamed;

import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

public final class ReportMessageListener implements DemoDialogFragment.OnConfirmListener {
    public final ChatMessageHolder message;
    public final String reason;

    public ReportMessageListener(ChatMessageHolder message, String reason) {
        this.message = message;
        this.reason = reason;
    }

    @Override
    public final void onConfirm() {
        EMClient.getInstance().chatManager().asyncReportMessage(message.emMessage.getMsgId(), message.reportTag, reason, new ChatReportCallback(this));
    }
}
