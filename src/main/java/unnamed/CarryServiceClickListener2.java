package unnamed;

import android.view.View;

import com.rennovik.transport.home.model.CarryServiceType;
import com.rennovik.transport.home.model.FloorCarryType;
import com.rennovik.transport.home.widget.CarryServiceInfoForm;

/**
 * One listener class serves two carry options; type selects which fixed CarryServiceType is passed
 * to action on each click.
 */
public final class CarryServiceClickListener2 implements View.OnClickListener {
    // Selects which carry service option this listener reports.
    public final int type;
    public final UnaryInvoker action;

    public CarryServiceClickListener2(int i, UnaryInvoker function1) {
        this.type = i;
        this.action = function1;
    }

    @Override
    public final void onClick(View it) {
        UnaryInvoker function1 = this.action;
        switch (this.type) {
            case 0:
                int i = CarryServiceInfoForm.defaultValue;
                NullChecks.checkNotNullParameter(function1, "$action");
                function1.invoke(CarryServiceType.NeedCarry.INSTANCE);
                return;
            // Every type other than 0 reports floor carry to the third floor, so any new option
            // needs its own case.
            default:
                int i2 = CarryServiceInfoForm.defaultValue;
                NullChecks.checkNotNullParameter(function1, "$action");
                function1.invoke(new CarryServiceType.FloorCarry(FloorCarryType.ThirdFloor));
                return;
        }
    }
}
