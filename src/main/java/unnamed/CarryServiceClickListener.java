package unnamed;

import android.view.View;

import com.rennovik.transport.home.model.CarryServiceType;
import com.rennovik.transport.home.model.FloorCarryType;
import com.rennovik.transport.home.widget.CarryServiceInfoForm;
import com.rennovik.transport.home.widget.RoutesAddressContent;

/**
 * Type picks what goes to action: 0 no carry, 1 second floor, 2 sixth floor, and any other type
 * passes the clicked view itself.
 */
public final class CarryServiceClickListener implements View.OnClickListener {
    public final int type;
    public final UnaryInvoker action;

    public CarryServiceClickListener(int i, UnaryInvoker unaryInvoker) {
        this.type = i;
        this.action = unaryInvoker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final UnaryInvoker onAction = this.action;
        switch (this.type) {
            case 0:
                int i = CarryServiceInfoForm.defaultValue;
                NullChecks.checkParameter(onAction, "$action");
                onAction.invoke(CarryServiceType.NoCarry.INSTANCE);
                return;
            case 1:
                int i2 = CarryServiceInfoForm.defaultValue;
                NullChecks.checkParameter(onAction, "$action");
                // NoCarry is one shared instance, while a new FloorCarry is built on every click.
                onAction.invoke(new CarryServiceType.FloorCarry(FloorCarryType.SecondFloor));
                return;
            case 2:
                int i3 = CarryServiceInfoForm.defaultValue;
                NullChecks.checkParameter(onAction, "$action");
                onAction.invoke(new CarryServiceType.FloorCarry(FloorCarryType.SixthFloor));
                return;
            default:
                int i4 = RoutesAddressContent.DEFAULT_FLAG;
                NullChecks.checkParameter(onAction, "$onAction");
                NullChecks.checkExpressionValue(view, "it");
                onAction.invoke(view);
                return;
        }
    }
}
