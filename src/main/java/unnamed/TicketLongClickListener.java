package unnamed;

import android.view.View;

import com.rennovik.transport.mine.adapter.DriverHolder;
import com.rennovik.transport.mine.model.DriverTicket;
import com.lxj.xpopup.impl.AttachListPopupView;

public final class TicketLongClickListener implements View.OnLongClickListener {
    public final TouchTracker.PopupMenuConfig config;
    public final DriverTicket driverTicket;
    public final DriverHolder driverHolder;

    public TicketLongClickListener(TouchTracker.PopupMenuConfig popupMenuConfig, DriverTicket driverTicket, DriverHolder driverHolder) {
        this.config = popupMenuConfig;
        this.driverTicket = driverTicket;
        this.driverHolder = driverHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int z = DriverHolder.ZERO;
        DriverHolder driverHolder = this.driverHolder;
        int i = TouchTracker.state;
        view.setOnTouchListener(new TouchPassThroughListener());
        view.setTag("xpopup");
        String[] items = {"删除"};
        PickRegionRefreshListener listener = new PickRegionRefreshListener(this.driverTicket, driverHolder);
        TouchTracker.PopupMenuConfig config = this.config;
        // Throws NullPointerException here if the config is null.
        config.getClass();
        // A new popup is built for every long press, anchored through config.popupInfo.
        AttachListPopupView popupView = new AttachListPopupView(config.context);
        popupView.F = items;
        popupView.G = null;
        popupView.E = 17;
        popupView.H = listener;
        popupView.a_4 = config.popupInfo;
        popupView.q();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
