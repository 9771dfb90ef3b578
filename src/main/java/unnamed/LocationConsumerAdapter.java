/*
 * Adapts an androidx Consumer of Location to java.util.function.Consumer by forwarding every
 * accepted location, null included, unchanged to the wrapped consumer.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer<Location> {

    public final androidx.core.util.Consumer<Location> mConsumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer<Location> consumer) {
        mConsumer = consumer;
    }

    @Override
    public final void accept(Location location) {
        mConsumer.accept(location);
    }
}
