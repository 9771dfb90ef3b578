/*
 * One setup step that runs against the shipper application object.
 */
package unnamed;

import com.rennovik.transport.shipper.ShipperApplication;

public interface ShipperInitializer {
    void initialize(ShipperApplication application);
}
