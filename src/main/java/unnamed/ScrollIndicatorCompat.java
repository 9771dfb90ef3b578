/*
 * Static wrapper that sets a view's scroll indicator flags.
 */
package unnamed;

import android.view.View;

public final class ScrollIndicatorCompat {
    public static void setScrollIndicators(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }
}
