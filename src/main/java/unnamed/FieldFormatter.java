package unnamed;

import java.util.Locale;

/**
 * Appends the formatted fields of a partial date in the given locale.
 */
public interface FieldFormatter {
    void appendTo(StringBuffer stringBuffer, PartialDate partialDate, Locale locale);

    int getFieldCount();
}
