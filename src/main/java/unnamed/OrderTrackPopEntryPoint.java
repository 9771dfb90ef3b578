package unnamed;

import com.rennovik.transport.order.widget.OrderTrackPop;

/**
 * Member injection of the order track popup by its view component (Hilt_OrderTrackPop).
 */
public interface OrderTrackPopEntryPoint {
    void inject(OrderTrackPop pop);
}
