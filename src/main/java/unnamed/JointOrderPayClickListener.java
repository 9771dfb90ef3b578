/*
 * One click listener serves two controls of the joint order pay screen, chosen by switchingField.
 * A value of 0 goes back as if the back key were pressed, and any other value sets the view
 * model's pay type to arrival payment by the sender.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.home.activity.JointOrderPayActivity;
import com.rennovik.transport.home.model.OrderPayArriveType;
import com.rennovik.transport.home.model.OrderPayType;

import kotlin.jvm.internal.Intrinsics;

public final class JointOrderPayClickListener implements View.OnClickListener {
  public final int switchingField;
  public final JointOrderPayActivity activity;

  public JointOrderPayClickListener(JointOrderPayActivity activity,
      int switchingField) {
    this.switchingField = switchingField;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    // Any value other than 0, not only 1, takes the pay-type branch.
    switch (switchingField) {
      case 0: {
        JointOrderPayActivity this$0 = activity;
        int i = JointOrderPayActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
        break;
      }
      default: {
        JointOrderPayActivity this$0 = activity;
        int i = JointOrderPayActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().updatePayType(new OrderPayType.Arrive(
            OrderPayArriveType.Sender));
        break;
      }
    }
  }
}
