/*
 * Formats a DayOfWeek as text and exposes a shared CommonHelpers.
 */
package unnamed;

import java.time.DayOfWeek;

public interface DayNameFormatter {

    CharSequence format(DayOfWeek dayOfWeek);

    CommonHelpers dayNames = new CommonHelpers(7);
}
