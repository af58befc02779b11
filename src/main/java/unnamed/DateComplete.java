/*
 * Value holder pairing a full-day flag with date and time title providers, with field-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class DateComplete {
	public final boolean fullDay;
	public final TitleProvider dateString;
	public final TitleProvider timeString;
	
	public DateComplete(final boolean fullDay, final TitleProvider dateString, final TitleProvider timeString) {
		this.fullDay = fullDay;
		this.dateString = dateString;
		this.timeString = timeString;
	}
	
	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DateComplete)) {
			return false;
		} else {
			DateComplete var2 = (DateComplete)other;
			if (this.fullDay != var2.fullDay) {
				return false;
			} else if (!this.dateString.equals(var2.dateString)) {
				return false;
			} else {
				return this.timeString.equals(var2.timeString);
			}
		}
	}
	
	@Override
	public final int hashCode() {
		// Combines the fields in declaration order with multiplier 31, using the same fields as
		// equals.
		return (Boolean.hashCode(fullDay) * 31 + dateString.hashCode()) * 31 + this.timeString.hashCode();
	}
	
	@Override
	public final String toString() {
		return "DateComplete(fullDay=" + this.fullDay + ", dateString=" + this.dateString + ", timeString=" + this.timeString + ")";
	}
}
