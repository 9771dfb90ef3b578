/*
 * Contract for a format piece that prints, sizes and parses period fields.
 */
package unnamed;

import java.util.Locale;

public interface DateFormatElement
    {
    public void printTo(StringBuffer buf, PeriodFields result, Locale locale);

    public int estimatePrintedLength(PeriodFields result, Locale locale);

    public int parseInto(PeriodFields result, int indexAndFlag, Locale locale);
}
