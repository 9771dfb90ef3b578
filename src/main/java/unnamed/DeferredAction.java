package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.search.SearchChatRoomActivity;
import com.rennovik.transport.home.activity.RouteModifyActivity;
import com.rennovik.transport.home.databinding.ActivityRouteModifyBinding;
import com.rennovik.transport.shipper.ui.SplashActivity;
import com.didi.drouter.router.ResultAgent;
import com.hyphenate.easeui.modules.contact.presenter.EaseContactPresenterImpl;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable that dispatches on kind. target must have the type that kind expects, or the cast
 * throws ClassCastException.
 */
public final class DeferredAction implements Runnable {
  public final Object target;
  public final int kind;

  public DeferredAction(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        Toolbar toolbar = ((Toolbar) target);
        toolbar.invalidateMenu();
        break;
      case 1:
        ((Carousel) target).refresh();
        break;
      case 2:
        ((ContentLoadingProgressBar) target).hide();
        break;
      case 3: {
        LiveDataTask liveDataTask = (LiveDataTask) target;
        liveDataTask.getClass();
        MediatorLiveData<ChatDialogData<Object>> mediatorLiveData = liveDataTask.result;
        // The placeholder value is set before the source is attached, so observers see it first.
        mediatorLiveData.setValue(new ChatDialogData(3, null, 0));
        LiveData liveData = liveDataTask.loadFromDb();
        SwitchingObserver observer = new SwitchingObserver(0, liveDataTask, liveData);
        mediatorLiveData.addSource(liveData, observer);
        break;
      }
      case 4: {
        SearchChatRoomActivity searchChatRoomActivity = (SearchChatRoomActivity) target;
        searchChatRoomActivity.messageAdapter.setData(searchChatRoomActivity.searchResults);
        break;
      }
      case 5: {
        ActivityRouteModifyBinding $this$apply = (ActivityRouteModifyBinding) target;
        int i = RouteModifyActivity.ROUTE_MODIFY_KEY;
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        $this$apply.d.fullScroll(View.FOCUS_DOWN);
        break;
      }
      case 6: {
        SplashActivity this$0 = (SplashActivity) target;
        int i = SplashActivity.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.initSdksOnceAgreed();
        break;
      }
      case 7: {
        RouteTarget routeTarget = (RouteTarget) target;
        ConcurrentHashMap agents = ResultAgent.g;
        ResultAgent agent = routeTarget.resultAgent;
        agent.c.f.removeObserver(agent.f);
        break;
      }
      case 8:
        EaseContactPresenterImpl.a((EaseContactPresenterImpl) target);
        break;
      case 9:
        EaseConversationListFragment.c(((EaseConversationListFragment) target));
        break;
      case 10: {
        InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) target;
        int i = InputConfirmPopupView.L;
        // Nothing happens until et_input has been measured with a nonzero width.
        if (inputConfirmPopupView.et_input.getMeasuredWidth() > 0) {
          Context context = inputConfirmPopupView.getContext();
          int measuredWidth = inputConfirmPopupView.et_input.getMeasuredWidth();
          BitmapDrawable normalDrawable = ImageUtils.createSolidDrawable(context, measuredWidth, Color.parseColor("#888888"));
          Context context2 = inputConfirmPopupView.getContext();
          int measuredWidth2 = inputConfirmPopupView.et_input.getMeasuredWidth();
          int i2 = PopupMenuUtils.PopupMenuConfig;
          BitmapDrawable focusedDrawable = ImageUtils.createSolidDrawable(context2, measuredWidth2, i2);
          {
              View view = inputConfirmPopupView.et_input;
              StateListDrawable stateListDrawable = new StateListDrawable();

              // StateListDrawable takes the first matching entry. The empty state set must be
              // added last, or it would match every state.
              stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
              stateListDrawable.addState(new int[0], normalDrawable);
              view.setBackgroundDrawable(stateListDrawable);
          }
        }
        break;
      }
      default: {
        Runnable runnable = (Runnable) target;
        // A null target is ignored.
        if (runnable != null) {
          runnable.run();
        }
        break;
      }
    }
  }
}
