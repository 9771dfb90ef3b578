/*
 * Handles a click by passing one value to the shared action, chosen by the type fixed at
 * construction. Type 0 sends a floor-carry choice for the elevator, type 1 sends one for the fifth
 * floor, and every other type forwards the clicked view itself.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.home.model.CarryServiceType;
import com.rennovik.transport.home.model.FloorCarryType;

public final class CarryOptionClickListener implements View.OnClickListener {
    public final int type;
    public final UnaryInvoker action;

    public CarryOptionClickListener(int type, UnaryInvoker action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NullChecks.checkParam(this.action, "$action");
                this.action.invoke(new CarryServiceType.FloorCarry(FloorCarryType.Elevator));
                return;
            }

            case 1: {
                NullChecks.checkParam(this.action, "$action");
                this.action.invoke(new CarryServiceType.FloorCarry(FloorCarryType.FifthFloor));
                return;
            }

            // Types other than 0 and 1 hand over the View itself, so the action must accept a View
            // as well as a carry choice.
            default: {
                NullChecks.checkValue(view, "it");
                this.action.invoke(view);
                return;
            }
        }
    }
}
