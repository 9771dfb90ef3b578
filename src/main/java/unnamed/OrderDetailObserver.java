/*
 * Opens the order detail route each time the observed value changes, passing the new string as the
 * orderSn extra.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.transport.shipper.ui.MainActivity;

public final class OrderDetailObserver implements Observer {
  @Override
  public final void onChanged(Object value) {
    String it = (String) value;
    int i = MainActivity.ZERO;
    DRouterRequest.build("/order/OrderDetailActivity").withString("orderSn", it).navigate(null, null);
  }
}
