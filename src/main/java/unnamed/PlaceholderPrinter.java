/*
 * Date-time field printer with a length estimate and two printTo overloads, one for an instant
 * with chronology, an int, zone and locale and one for a partial with a locale; each printTo
 * branches on whether the target is a StringBuffer, then a Writer, then any other Appendable.
 */
package unnamed;

import java.io.Writer;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public final class PlaceholderPrinter implements DateTimeFieldPrinter {
    @Override
    public final int estimatePrintedLength() {
        throw null;
    }

    @Override
    public final void printTo(Appendable appendable, long j, Chronology chronology, int i, DateTimeZone dateTimeZone, Locale locale) {
        if (appendable instanceof StringBuffer) {
            throw null;
        }
        if (appendable instanceof Writer) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void printTo(Appendable appendable, ReadablePartial partial, Locale locale) {
        if (appendable instanceof StringBuffer) {
            throw null;
        }
        if (appendable instanceof Writer) {
            throw null;
        }
        throw null;
    }
}
