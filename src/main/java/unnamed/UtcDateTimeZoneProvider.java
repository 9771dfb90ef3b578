/*
 * Time-zone provider that knows only UTC: it lists that single id and resolves it
 * case-insensitively, returning null for any other id, including null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

public final class UtcDateTimeZoneProvider implements ZoneProvider {
    public static final Set<String> UTC_ZONE_IDS = Collections.singleton("UTC");

    @Override
    public final Set<String> getAvailableZoneIds() {
        return UTC_ZONE_IDS;
    }

    @Override
    public final DateTimeZone getZone(String id) {
        return "UTC".equalsIgnoreCase(id) ? DateTimeZone.UTC : null;
    }
}
