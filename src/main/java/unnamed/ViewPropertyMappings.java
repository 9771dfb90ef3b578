/*
 * Static wrappers. Three register the checkMarkTint, trackTint and logo view attributes as object
 * properties with a PropertyMapper and return the property ids. One returns the LTE entries from a
 * SignalStrength.
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

public final class ViewPropertyMappings {
    /**
     * n is the attribute resource id; the returned id is the key for reading this property later
     * with a PropertyReader.
     */
    public static int mapCheckMarkTint(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("checkMarkTint", n);
    }

    public static List getLteSignalStrengths(final SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static int mapTrackTint(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("trackTint", n);
    }

    public static int mapLogo(final PropertyMapper propertyMapper, final int n) {
        return propertyMapper.mapObject("logo", n);
    }
}
