/*
 * Turns a click into one of two carry service choices and passes it to the stored callback: type 0
 * sends the need-carry option, and any other type sends floor carry for the third floor.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.home.model.CarryServiceType;
import com.rennovik.transport.home.model.FloorCarryType;

public final class CarryServiceClickListener2 implements View.OnClickListener {
    // Selects which carry service option this listener reports.
    public final int type;
    public final UnaryInvoker action;

    public CarryServiceClickListener2(int type, UnaryInvoker action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        UnaryInvoker action = this.action;
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(action, "$action");
                action.invoke(CarryServiceType.NeedCarry.INSTANCE);
                return;
            // Every type other than 0 lands here, including negative values, so only 0 selects the
            // need-carry option.
            default:
                NullChecks.checkNotNullParameter(action, "$action");
                action.invoke(new CarryServiceType.FloorCarry(FloorCarryType.ThirdFloor));
                return;
        }
    }
}
