/*
 * Declares the contract for printers that append a date-time to a StringBuilder. They print either
 * from an instant, with calendar system, offset, zone and locale, or from a partial.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

public abstract interface DateTimePrinter
{
  public abstract void printTo(StringBuilder builder, long instant, Chronology calendarSystem, int offset, DateTimeZone zone, Locale locale)
    throws IOException;
  
  public abstract int estimatePrintedLength();
  
  public abstract void printPartialTo(StringBuilder builder, ReadablePartial partial, Locale locale)
    throws IOException;
}
