/*
 * Moves a date-time to a target day of the week. Even modes step forward and odd modes step back,
 * and modes 0 and 1 leave the value unchanged when it already falls on that day.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;

public final class DayOfWeekAdjuster implements TemporalAdjuster {
	public final int targetDay;
	public final int mode;
	
	public DayOfWeekAdjuster(int mode, DayOfWeek dayOfWeek) {
		Jdk8Methods.requireNonNull(dayOfWeek, "dayOfWeek");
		this.mode = mode;
		targetDay = dayOfWeek.getValue();
	}
	
	@Override
	public Temporal adjustInto(Temporal temporal) {
		int t = temporal.get(ChronoField.DAY_OF_WEEK);
		if (mode < 2 && t == targetDay) {
			return temporal;
		}
		
		if ((mode & 1) == 0) {
			int dif = t - targetDay;
			// Wednesday (3) to Friday (5): dif is -2, so 2 days are added; Friday to Friday in
			// mode 2: dif is 0, so 7 days are added.
			return temporal.plus(dif >= 0 ? 7 - dif : -dif, ChronoUnit.DAYS);
		} else {
			int dif = targetDay - t;
			return temporal.minus(dif >= 0 ? 7 - dif : -dif, ChronoUnit.DAYS);
		}
	}
}
