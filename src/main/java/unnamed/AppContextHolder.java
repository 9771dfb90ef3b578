/*
 * Holds the Hilt application object as a plain Context, in a public final field set once by the
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.rennovik.transport.shipper.Hilt_ShipperApplication;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Hilt_ShipperApplication hilt_ShipperApplication) {
        this.context = hilt_ShipperApplication;
    }
}
