/*
 * Runnable that routes run() by kind: kind 0 calls EaseContactPresenterImpl.d with target and arg,
 * and every other kind calls EaseChatRowText.b, so target must be an instance of the class that
 * matches kind.
 */
package unnamed;

import com.hyphenate.easeui.modules.contact.presenter.EaseContactPresenterImpl;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

public final class DispatchRunnable5 implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    /**
     * The constructor takes (arg, kind, target), an order that differs from the field order.
     */
    public DispatchRunnable5(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                EaseContactPresenterImpl.d((EaseContactPresenterImpl) target, arg);
                return;
            default:
                EaseChatRowText.b((EaseChatRowText) target, arg);
                return;
        }
    }
}
