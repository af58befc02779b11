/*
 * Contract for writing one or more date fields of a partial date into a StringBuffer for a locale.
 */
package unnamed;

import java.util.Locale;
import org.joda.time.ReadablePartial;

public interface FieldFormatter {
    void appendTo(StringBuffer stringBuffer, ReadablePartial partialDate, Locale locale);

    int getFieldCount();
}
