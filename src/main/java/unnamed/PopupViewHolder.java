/*
 * Holds the BasePopupView it is built with, in a type that XPopup's keyboard utilities accept as a
 * soft-input change listener.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public final class PopupViewHolder implements KeyboardUtils.OnSoftInputChangedListener {
    public final BasePopupView popupView;

    public PopupViewHolder(BasePopupView basePopupView) {
        this.popupView = basePopupView;
    }
}
