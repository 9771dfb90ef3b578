package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

/**
 * Immutable formatter. withUtcZone never changes this instance; it returns either this or a new
 * formatter.
 */
public final class DateFormatter {

    /** The printer to use. */
    public final DateTimePrinter printer;
    /** The parser to use. */
    public final CharSequenceScanner parser;
    /** The locale to use. */
    public final Locale locale;
    /**
     * withUtcZone always passes false here, whatever this formatter holds.
     */
    public final boolean offsetParsed;
    /** The chronology to use as an override. */
    public final CalendarSystem chronology;
    /** The zone to use as an override. */
    public final DateTimeZone zone;
    /**
     * Null means no pivot year is set. The two-argument constructor always leaves it null.
     */
    public final Integer pivotYear;
    /**
     * The two-argument constructor sets this to 2000.
     */
    public final int defaultYear;

    /**
     * Creates a new formatter.
     *
     * @param printer  the internal printing object, null if printing unsupported
     * @param parser  the internal parsing object, null if parsing unsupported
     */
    public DateFormatter(DateTimePrinter printer, CharSequenceScanner parser) {
        super();
        this.printer = printer;
        this.parser = parser;
        this.locale = null;
        this.offsetParsed = false;
        this.chronology = null;
        this.zone = null;
        this.pivotYear = null;
        this.defaultYear = 2000;
    }

    /**
     * Creates a new formatter with all settings given.
     *
     * @param printer  the internal printing object, null if printing unsupported
     * @param parser  the internal parsing object, null if parsing unsupported
     * @param locale  the locale to use
     * @param chronology  the chronology to use as an override
     * @param zone  the zone to use as an override
     */
    public DateFormatter(DateTimePrinter printer, CharSequenceScanner parser, Locale locale, boolean offsetParsed,
                          CalendarSystem chronology, DateTimeZone zone, Integer pivotYear, int defaultYear) {
        super();
        this.printer = printer;
        this.parser = parser;
        this.locale = locale;
        this.offsetParsed = offsetParsed;
        this.chronology = chronology;
        this.zone = zone;
        this.pivotYear = pivotYear;
        this.defaultYear = defaultYear;
    }

    /**
     * Gets the internal parser object that performs the real parsing work.
     *
     * @return the internal parser, null if parsing is not supported
     */
    public final DateParser getParser() {
        final CharSequenceScanner parser = this.parser;
        // A ParserHolder is unwrapped and a DateParser is returned as is. Any other parser is
        // wrapped in a new PrinterParserAdapter on each call, so repeated calls need not return
        // the same object. With no parser the result is null.
        return parser instanceof ParserHolder ? ((ParserHolder) parser).parser
                : parser instanceof DateParser ? (DateParser) parser
                : parser != null ? new PrinterParserAdapter(parser)
                :  null;
    }

    //-----------------------------------------------------------------------
    /**
     * Prints a ReadableInstant to a String.
     * <p>
     * This method will use the override zone and the override chronology if
     * they are set. Otherwise it will use the chronology and time zone of the
     * instant.
     *
     * @param instant  instant to format, null means now
     * @return the printed result
     */
    public final String print(ReadableInstant instant) {

        // getPrinter throws UnsupportedOperationException when no printer is set, so printing
        // fails before any time or zone is read.
        StringBuilder buf = new StringBuilder(getPrinter().estimatePrintedLength());
        try {
            AtomicReference<Map<String, DateTimeZone>> zoneNames = ChronologyUtils.zoneNames;
            long instantMillis;
            // A null instant means the current system time, printed in ISOChronology.R().
            if (instant == null) {
                instantMillis = System.currentTimeMillis();
            } else {
                instantMillis = instant.getMillis();
            }
            CalendarSystem chrono;
            if (instant == null) {
                chrono = ISOChronology.R();
            } else {
                chrono = instant.getChronology();
                // An instant that reports no chronology falls back to the same ISO chronology as a
                // null instant.
                if (chrono == null) {
                    chrono = ISOChronology.R();
                }
            }
            DateTimePrinter printer = getPrinter();
            // Any override chronology or zone is applied before the offset is computed, so the
            // offset comes from the override zone when one is set.
            CalendarSystem chronology = selectChronology(chrono);
            DateTimeZone zone = chronology.getZone();
            int offset = zone.k(instantMillis);
            long adjustedInstant = instantMillis + offset;
            // This detects overflow of instantMillis + offset. If the sign flips while offset has
            // the instant's sign, the sum wrapped. Example: Long.MAX_VALUE - 10 plus 3,600,000
            // turns negative. Printing then uses DateTimeZone.a_4, zero offset and the unadjusted
            // instant.
            if ((instantMillis ^ adjustedInstant) < 0 &&
                    (offset ^ instantMillis) >= 0) {
                zone = DateTimeZone.a_4;
                offset = 0;
                adjustedInstant = instantMillis;
            }
            // The printer gets local millis with the chronology in UTC, so the offset is applied
            // only once.
            printer.printTo(buf, adjustedInstant, chronology.withUTC(), offset, zone, locale);
        } catch (IOException e) {
            // StringBuilder does not throw IOException
        }
        return buf.toString();
    }

    /**
     * Gets the internal printer object that performs the real printing work.
     *
     * @return the internal printer
     * @throws UnsupportedOperationException if printing is not supported
     */
    public final DateTimePrinter getPrinter() {
        DateTimePrinter printer = this.printer;
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        return printer;
    }

    /**
     * Selects the chronology to be used for printing, applying the override
     * chronology and the override zone if they are set.
     *
     * @param chrono  the proposed chronology
     * @return the actual chronology
     */
    public final CalendarSystem selectChronology(CalendarSystem chrono) {
        // The override chronology replaces the proposed one. The override zone is applied
        // afterwards, so it also applies to an override chronology.
        CalendarSystem selected = ChronologyUtils.getChronology(chrono);
        CalendarSystem chronology = this.chronology;
        if (chronology != null) {
            selected = chronology;
        }
        DateTimeZone zone = this.zone;
        return zone != null ? selected.withZone(zone) : selected;
    }

    /**
     * Returns a formatter that uses the UTC zone as override zone.
     * <p>
     * Calling this method will not alter the state of this formatter.
     * The returned formatter does not parse offsets.
     *
     * @return the new formatter, not null
     */
    public final DateFormatter withUtcZone() {
        DateTimeZone utc = DateTimeZone.a_4;
        // Reference comparison: this is returned only when the zone is already that exact object.
        // Otherwise the copy keeps every setting except offsetParsed, which becomes false.
        return zone == utc ? this
                : new DateFormatter(printer, parser, locale, false, chronology, utc, pivotYear, defaultYear);
    }

}
