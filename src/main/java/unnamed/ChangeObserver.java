/*
 * One observer class serves four screens, with kind choosing how each emitted value is handled:
 * kinds 0 and 1 refresh an order detail view model when a payment event arrives, kind 2 turns an
 * unread-message bean into the message tab badge, and any other kind starts a multi-party video
 * call for the emitted user info. The activity passed in must match the kind, because each branch
 * casts it to a specific activity class and would throw ClassCastException otherwise.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.rennovik.core.pay.event.PayEvent;
import com.rennovik.transport.order.event.OrderStatusChangeEvent;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;
import com.rennovik.transport.shipper.model.UnreadMessageBean;
import com.rennovik.transport.shipper.ui.MainActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity;
import com.transport.ym.personSide.R;

public final class ChangeObserver implements Observer {
  public final int kind;

  public final AppCompatActivity activity;

  public ChangeObserver(AppCompatActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object object) {
    MainActivity mainActivity;
    UnreadMessageBean unreadMessageBean;
    OrderDetailActivity orderDetailActivity;
    OrderStatusChangeEvent orderStatusChangeEvent;
    int n;
    ReceiveOrderDetailActivity receiveOrderDetailActivity;
    PayEvent payEvent;
    EaseMultipleVideoActivity easeMultipleVideoActivity;
    EaseCallUserInfo easeCallUserInfo;
    switch (this.kind) {
      case 0:
        orderDetailActivity = (OrderDetailActivity) this .activity;
        // The payment event is only cast, never read, so any emission triggers the refresh.
        payEvent = (PayEvent) object;
        n = OrderDetailActivity.DEFAULT_FLAG;
        NullChecks.checkNotNullParameter(orderDetailActivity, "this$0");
        orderDetailActivity.getViewModel().refresh();
        break;
      case 1:
        receiveOrderDetailActivity = (ReceiveOrderDetailActivity) this .activity;
        payEvent = (PayEvent) object;
        n = ReceiveOrderDetailActivity.defaultIndex;
        NullChecks.checkNotNullParameter(receiveOrderDetailActivity, "this$0");
        receiveOrderDetailActivity.getViewModel().refresh();

        break;
      case 2:
        mainActivity = (MainActivity)this.activity;
        unreadMessageBean = (UnreadMessageBean)object;
        n = MainActivity.ZERO;
        NullChecks.checkNotNullParameter(mainActivity, "this$0");
        // A null count is treated as zero, so the badge is hidden instead of failing to unbox.
        Integer count = unreadMessageBean.getCount();
        int unreadCount;
        if (count != null) {
          unreadCount = count;
        } else {
          unreadCount = 0;
        }
        // getOrCreateBadge hands back the existing badge on later emissions, so the styling below
        // is reapplied each time rather than adding another badge.
        BadgeDrawable badgeDrawable2 = mainActivity.getBinding().navigationView.getOrCreateBadge(R.id.navigationItemMessage);
        int n2 = ContextCompat.getColor(mainActivity, R.color.red_FF3141);
        badgeDrawable2.setBackgroundColor(n2);
        badgeDrawable2.setBadgeGravity(BadgeDrawable.TOP_END);
        // Places the badge 8 dp, converted to pixels, below the top edge with no horizontal shift.
        int n3 = ViewUtilsKt.dpToPx(mainActivity, 8.0f);
        badgeDrawable2.setVerticalOffset(n3);
        badgeDrawable2.setHorizontalOffset(0);
        badgeDrawable2.setNumber(unreadCount);
        // The badge is hidden when there are no unread messages.
        badgeDrawable2.setVisible(unreadCount != 0);
        break;

      // Every kind other than 0, 1 and 2 lands here.
      default:
        easeMultipleVideoActivity = (EaseMultipleVideoActivity) this.activity;
        easeCallUserInfo = (EaseCallUserInfo) object;
        EaseMultipleVideoActivity.start(easeMultipleVideoActivity, easeCallUserInfo);
        break;
    }
  }
}
