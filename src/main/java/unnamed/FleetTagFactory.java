package unnamed;

import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.transport.order.R;

/** The driver's fleet tags of the order screen (OrderDriverInfoBindingImpl). */
public final class FleetTagFactory {
    private FleetTagFactory() {
    }

    /** A fleet name as a grey rounded tag of the flexbox. */
    public static TextView createFleetTag(FlexboxLayout layout, String fleetName, int textColor, Float textSize) {
        return OrderBindingAdapters.createBackgroundTagView(layout, fleetName, textColor, textSize,
                R.drawable.gray_radius_1_bg);
    }
}
