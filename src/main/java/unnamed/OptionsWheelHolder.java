/*
 * Holds the three option wheels looked up in a picker layout and the item lists for each wheel. It
 * also keeps a cascade flag that starts true and a keep-selection flag fixed at construction.
 */
package unnamed;

import com.bigkoo.pickerview.R;
import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

public final class OptionsWheelHolder<T> {

    public boolean cascade = true;
    public final boolean keepSelection;
    public final View view;
    public final WheelView options1Wheel;
    public final WheelView options2Wheel;
    public final WheelView options3Wheel;
    public List<T> options1Items;
    public List<List<T>> options2Items;
    public List<List<List<T>>> options3Items;
    public CascadePageListener cascadeListener;

    public OptionsWheelHolder(LinearLayout linearLayout, boolean z) {
        this.keepSelection = z;
        this.view = linearLayout;
        // findViewById returns null when the layout lacks an id, which leaves that wheel null.
        this.options1Wheel = (WheelView) linearLayout.findViewById(R.id.options1);
        this.options2Wheel = (WheelView) linearLayout.findViewById(R.id.options2);
        this.options3Wheel = (WheelView) linearLayout.findViewById(R.id.options3);
    }
}
