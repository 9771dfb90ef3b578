package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * Printing contract for either a full instant, with calendar, offset, zone and locale, or a
 * partial.
 */
public abstract interface DateTimePrinter
{
  public abstract void printTo(StringBuilder builder, long instant, CalendarSystem calendarSystem, int offset, DateTimeZone zone, Locale locale)
    throws IOException;
  
  public abstract int estimatePrintedLength();
  
  public abstract void printPartialTo(StringBuilder builder, ReadablePartial partial, Locale locale)
    throws IOException;
}
