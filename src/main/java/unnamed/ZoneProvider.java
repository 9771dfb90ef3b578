/*
 * Source of time zones: lists the zone ids it can supply and returns the DateTimeZone for a given
 * id.
 */
package unnamed;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface ZoneProvider {
    Set<String> getAvailableZoneIds();

    DateTimeZone getZone(String id);
}
