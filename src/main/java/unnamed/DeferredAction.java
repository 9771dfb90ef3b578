/*
 * Runs one deferred UI step against a target object, with kind choosing the step, so many
 * different posts can share one Runnable type. Kinds 0 to 10 each cast the target to a specific
 * type and act on it. Any other kind treats the target as a Runnable and runs it if it is not
 * null. A kind that does not match the target's real type fails with a ClassCastException when
 * run.
 */
package unnamed;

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
import com.rennovik.transport.home.databinding.ActivityRouteModifyBinding;
import com.rennovik.transport.shipper.ui.SplashActivity;
import com.didi.drouter.router.ResultAgent;
import com.hyphenate.easeui.modules.contact.presenter.EaseContactPresenterImpl;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
  public final Object target;
  /**
   * Chooses the switch branch in run, so it must agree with the concrete type of target.
   */
  public final int kind;

  public DeferredAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((Toolbar) target).invalidateMenu();
        break;
      case 1:
        ((Carousel) target).refresh();
        break;
      case 2:
        ((ContentLoadingProgressBar) target).hide();
        break;
      case 3: {
        // First publishes a ChatDialogData built with 3 and no data. Then it attaches the LiveData
        // from loadFromDb as a source of result through a SwitchingObserver, so observers of
        // result see that first value before anything the observer forwards.
        LiveDataTask task = (LiveDataTask) target;
        task.getClass();
        MediatorLiveData<ChatDialogData<Object>> result = task.result;
        result.setValue(new ChatDialogData(3, null, 0));
        LiveData source = task.loadFromDb();
        SwitchingObserver observer = new SwitchingObserver(0, task, source);
        result.addSource(source, observer);
        break;
      }
      case 4: {
        SearchChatRoomActivity activity = (SearchChatRoomActivity) target;
        activity.messageAdapter.setData(activity.searchResults);
        break;
      }
      case 5: {
        ActivityRouteModifyBinding binding = (ActivityRouteModifyBinding) target;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.d.fullScroll(View.FOCUS_DOWN);
        break;
      }
      case 6: {
        SplashActivity activity = (SplashActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.initSdksOnceAgreed();
        break;
      }
      case 7: {
        RouteTarget routeTarget = (RouteTarget) target;
        ResultAgent agent = routeTarget.resultAgent;
        agent.c.f.removeObserver(agent.f);
        break;
      }
      case 8:
        EaseContactPresenterImpl.a((EaseContactPresenterImpl) target);
        break;
      case 9:
        EaseConversationListFragment.c((EaseConversationListFragment) target);
        break;
      case 10: {
        InputConfirmPopupView popup = (InputConfirmPopupView) target;
        // Nothing happens until et_input has been measured with a nonzero width.
        if (popup.et_input.getMeasuredWidth() > 0) {
          // Both drawables are as wide as the measured input field.
          BitmapDrawable normalDrawable = ImageUtils.createSolidDrawable(popup.getContext(), popup.et_input.getMeasuredWidth(), Color.parseColor("#888888"));
          BitmapDrawable focusedDrawable = ImageUtils.createSolidDrawable(popup.getContext(), popup.et_input.getMeasuredWidth(), PopupMenuUtils.PopupMenuConfig);
          {
              View view = popup.et_input;
              StateListDrawable stateListDrawable = new StateListDrawable();

              // The focused entry must be added before the empty state set, because
              // StateListDrawable uses the first entry that matches and an empty set matches every
              // state.
              stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
              stateListDrawable.addState(new int[0], normalDrawable);
              view.setBackgroundDrawable(stateListDrawable);
          }
        }
        break;
      }
      default: {
        // Covers every kind outside 0 to 10, with the null check letting a null target do nothing.
        Runnable runnable = (Runnable) target;
        if (runnable != null) {
          runnable.run();
        }
        break;
      }
    }
  }
}
