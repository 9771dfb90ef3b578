/*
 * Runnable that carries a kind code, a target and an argument, and on run casts both to the types
 * that kind expects before performing one deferred action. Kinds 0 and 1, kind 6 and the default
 * forward to static helpers on a motion view transition, a window layout callback wrapper, the
 * chat message list layout and the contact presenter. Kind 3 fetches push settings from the
 * server, kind 4 attaches a LiveData source, and kind 5 configures a bottom sheet. A kind paired
 * with the wrong objects fails with ClassCastException at the cast.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.contact.presenter.EaseContactPresenterImpl;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable4(final int kind, final Object callback, final Object input) {
        this.kind = kind;
        this.target = callback;
        this.arg = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ViewTransition.a((ViewTransition) target, (View[]) arg);
                return;
            case 1:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target,
                        (WindowLayoutInfo) arg);
                return;
            case 2:
                ScrollHost scrollHost = (ScrollHost) target;
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) arg;
                NullChecks.checkParameterNotNull(scrollHost, "this$0");
                NullChecks.checkParameterNotNull(layoutManager, "$manager");
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                linearLayoutManager.findLastCompletelyVisibleItemPosition();
                throw null;
            case 3:
                // The push-config fetch runs synchronously inside run. Success wraps the configs
                // in a MutableLiveData; a HyphenateException is printed and reported through
                // onError with its code and message, so the observer receives exactly one of the
                // two calls.
                PushConfigLoader pushConfigLoader = (PushConfigLoader) target;
                EMValueCallBack loadingDialogObserver = (BlockingObserverBase) arg;
                pushConfigLoader.executor.getClass();
                try {
                    EMPushConfigs pushConfigs = ChatClientHelper.getPushManager().getPushConfigsFromServer();
                    loadingDialogObserver.onSuccess(new MutableLiveData(pushConfigs));
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    loadingDialogObserver.onError(e.getErrorCode(), e.getMessage());
                }
                return;
            case 4:
                TaskCallback taskCallback = (TaskCallback) target;
                LiveData loadingDialogObserver2 = (LiveData) arg;
                // Registers the LiveData as a source of the loader's mediator, with an observer
                // that holds both this task callback and that same source.
                taskCallback.loader.liveData.addSource(loadingDialogObserver2, new MediatorSourceObserver(taskCallback, loadingDialogObserver2));
                return;
            case 5:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                ReceiveOrderDetailActivity receiveOrderDetailActivity = (ReceiveOrderDetailActivity) arg;
                int minOffset = ReceiveOrderDetailActivity.defaultIndex;
                NullChecks.checkParameterNotNull(bottomSheetBehavior, "$bottomSheetBehavior");
                NullChecks.checkParameterNotNull(receiveOrderDetailActivity, "this$0");

                // Fit-to-contents is switched off first so the expanded offset applies. The sheet
                // then opens 20dp below the top, peeks at 410dp (both converted to pixels with the
                // activity), and cannot be hidden by swiping.
                bottomSheetBehavior.setFitToContents(false);
                bottomSheetBehavior.setExpandedOffset(ViewUtilsKt.dpToPx(receiveOrderDetailActivity, 20f));
                bottomSheetBehavior.setPeekHeight(ViewUtilsKt.dpToPx(receiveOrderDetailActivity, 410f));
                bottomSheetBehavior.setHideable(false);
                return;
            case 6:
                EaseChatMessageListLayout easeChatMessageListLayout = (EaseChatMessageListLayout) target;
                EMMessage message = (EMMessage) arg;
                EaseChatMessageListLayout.d(easeChatMessageListLayout, message);
                return;
            default:
                EaseContactPresenterImpl.b((EaseContactPresenterImpl) target, (List) arg);
                return;
        }
    }
}
