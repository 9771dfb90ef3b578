/*
 * On a long press, puts a touch listener and the "xpopup" tag on the pressed view. It then shows
 * an attached list popup whose one item hands this row's DriverTicket to the holder's listener.
 * The popup takes its context and popupInfo from the shared PopupMenuConfig.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.rennovik.transport.mine.adapter.DriverHolder;
import com.rennovik.transport.mine.model.DriverTicket;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class TicketLongClickListener implements View.OnLongClickListener {
    public final AppPopup.PopupMenuConfig config;
    public final DriverTicket driverTicket;
    public final DriverHolder driverHolder;

    public TicketLongClickListener(AppPopup.PopupMenuConfig popupMenuConfig, DriverTicket driverTicket, DriverHolder driverHolder) {
        this.config = popupMenuConfig;
        this.driverTicket = driverTicket;
        this.driverHolder = driverHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        DriverHolder driverHolder = this.driverHolder;
        // The touch listener and tag are installed on every long press, before the popup is shown.
        view.setOnTouchListener(new PointerDownListener(this.config));
        view.setTag("xpopup");
        String[] items = {"删除"};
        // The menu's one item removes the row's driver through the list's listener.
        DriverTicket ticket = this.driverTicket;
        OnSelectListener listener = (position, text) -> {
            // Both position and text are ignored because the menu has only one item. A null ticket
            // makes the selection do nothing.
            if (ticket != null) driverHolder.getListener().onItemLongClick(ticket);
        };
        AppPopup.PopupMenuConfig config = this.config;
        // Throws NullPointerException here if config is null, before config.context is read.
        config.getClass();
        AttachListPopupView popupView = new AttachListPopupView(config.context);
        popupView.data = items;
        popupView.iconIds = null;
        popupView.contentGravity = Gravity.CENTER;
        popupView.selectListener = listener;
        popupView.popupInfo = config.popupInfo;
        popupView.show();
        // Returning true consumes the long press.
        return true;
    }
}
