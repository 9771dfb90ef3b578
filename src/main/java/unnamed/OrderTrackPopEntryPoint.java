package unnamed;

import com.rennovik.transport.order.widget.OrderTrackPop;

/**
 * Member injection of OrderTrackPop by its view component.
 */
public interface OrderTrackPopEntryPoint {
    void inject(OrderTrackPop orderTrackPop);
}
