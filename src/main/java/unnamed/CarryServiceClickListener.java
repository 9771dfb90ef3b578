/*
 * Turns a click into one call on the given UnaryInvoker, choosing the argument by the int type
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.home.model.CarryServiceType;
import com.rennovik.transport.home.model.FloorCarryType;

public final class CarryServiceClickListener implements View.OnClickListener {
    public final int type;
    public final UnaryInvoker action;

    public CarryServiceClickListener(int type, UnaryInvoker action) {
        this.type = type;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final UnaryInvoker onAction = this.action;
        // Type 0 passes CarryServiceType.NoCarry, 1 passes a FloorCarry for SecondFloor and 2 a
        // FloorCarry for SixthFloor. Any other value, for example 5, passes the clicked View
        // itself, so callers must pick types that match what their action expects.
        switch (this.type) {
            case 0:
                NullChecks.checkParameter(onAction, "$action");
                onAction.invoke(CarryServiceType.NoCarry.INSTANCE);
                return;
            case 1:
                NullChecks.checkParameter(onAction, "$action");
                onAction.invoke(new CarryServiceType.FloorCarry(FloorCarryType.SecondFloor));
                return;
            case 2:
                NullChecks.checkParameter(onAction, "$action");
                onAction.invoke(new CarryServiceType.FloorCarry(FloorCarryType.SixthFloor));
                return;
            default:
                NullChecks.checkParameter(onAction, "$onAction");
                NullChecks.checkExpressionValue(view, "it");
                onAction.invoke(view);
                return;
        }
    }
}
