/*
 * Thin static wrappers over PropertyMapper and SignalStrength calls.
 */
package unnamed;

import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

public final class CompatMapperHelper {
    /**
     * The int is passed as the attribute id. The returned int is the property id under which the
     * switchMinWidth value is later read.
     */
    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int switchMinWidthEnumId) {
        return propertyMapper.mapInt("switchMinWidth", switchMinWidthEnumId);
    }

    public static List<CellSignalStrengthWcdma> getWcdmaSignalStrengths(SignalStrength signalStrength) {
        // Returns only the WCDMA entries from the signal's per-cell strengths.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static int mapSubtitle(final PropertyMapper propertyMapper, int subtitleEnumId) {
        return propertyMapper.mapObject("subtitle", subtitleEnumId);
    }
}
