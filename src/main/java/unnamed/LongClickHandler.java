package unnamed;

import android.content.Context;
import android.view.View;

import com.rennovik.bus.debug.log.LogFileContentFragment;
import com.rennovik.transport.message.adapter.OrderMessageHolder;
import com.rennovik.transport.message.model.OrderMessageBean;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * One listener serves two roles, chosen by caseId: 0 copies a log line, and any other value
 * forwards to an order holder.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public LongClickHandler(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onLongClick(View view) {
        // first and second hold different types per case, so swapping them makes the casts throw
        // ClassCastException.
        int i = this.caseId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                String str = (String) obj2;
                LogFileContentFragment logFileContentFragment = (LogFileContentFragment) obj;
                int i2 = LogFileContentFragment.LogFileContentViewHolder.DEFAULT_INDEX;
                NullChecks.checkParameter(str, "$string");
                NullChecks.checkParameter(logFileContentFragment, "this$0");
                MutableSharedFlow soundFlow = PlatformUtils.soundFlow;
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                PlatformUtils.copyToClipboard(context, str);
                ToastUtils.showFragmentToast(logFileContentFragment, "复制成功");
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            default:
                OrderMessageHolder orderMessageHolder = (OrderMessageHolder) obj2;
                OrderMessageBean orderMessageBean = (OrderMessageBean) obj;
                int i3 = OrderMessageHolder.DEFAULT_VIEW_TYPE;
                NullChecks.checkParameter(orderMessageHolder, "this$0");
                orderMessageHolder.getOnItemLongClicked().invoke(orderMessageBean);
                return true;
        }
    }
}
