/*
 * One long-click listener shared by two screens, chosen by caseId. Case 0 copies a log line to the
 * clipboard and shows a toast in the log fragment. Any other value passes an order message bean to
 * its holder's long-click callback. Both branches return true.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.rennovik.bus.debug.log.LogFileContentFragment;
import com.rennovik.transport.message.adapter.OrderMessageHolder;
import com.rennovik.transport.message.model.OrderMessageBean;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Decides how first and second are cast; a caseId paired with the wrong object types ends in
     * ClassCastException.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public LongClickHandler(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.caseId) {
            case 0:
                String line = (String) this.first;
                LogFileContentFragment logFileContentFragment = (LogFileContentFragment) this.second;
                NullChecks.checkParameter(line, "$string");
                NullChecks.checkParameter(logFileContentFragment, "this$0");
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                PlatformUtils.copyToClipboard(context, line);
                ToastUtils.showFragmentToast(logFileContentFragment, "复制成功");
                // Returning true marks the long click as handled.
                return true;
            default:
                OrderMessageHolder orderMessageHolder = (OrderMessageHolder) this.first;
                OrderMessageBean orderMessageBean = (OrderMessageBean) this.second;
                NullChecks.checkParameter(orderMessageHolder, "this$0");
                orderMessageHolder.getOnItemLongClicked().invoke(orderMessageBean);
                return true;
        }
    }
}
