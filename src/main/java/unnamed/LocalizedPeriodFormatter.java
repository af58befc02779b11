/*
 * Joda-Time period formatter that keeps its settings in a Quad of printer, parser, locale and
 * period type. The copy constructors derive a formatter with a new locale or Boolean setting from
 * an existing one.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.PeriodType;

public final class LocalizedPeriodFormatter extends PeriodFormatterBase {
    public final Quad config;

    public LocalizedPeriodFormatter(Quad printerParser) {
        this.config = printerParser;
    }

    public LocalizedPeriodFormatter(LocalizedPeriodFormatter f, Locale locale2) {
        super(f, locale2);
        Quad config = f.config;
        // A null locale leaves the source's Quad shared unchanged.
        if (locale2 != null) {
            Locale oldLocale = (Locale) config.third;
            // Rebuild the settings only when the locale actually changes.
            if (locale2 != oldLocale && !locale2.equals(oldLocale)) {
                PeriodType newType = (PeriodType) config.fourth;
                PeriodWriter printer = (PeriodWriter) config.first;
                PeriodReader parser = (PeriodReader) config.second;
                config = new Quad(printer, parser, locale2, newType);
            }
        }
        this.config = config;
    }

    public LocalizedPeriodFormatter(LocalizedPeriodFormatter f, Boolean bool) {
        super(f, bool);
        // The Boolean is handled only by the superclass; the Quad is shared with f.
        this.config = f.config;
    }
}
