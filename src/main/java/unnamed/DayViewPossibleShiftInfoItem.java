/*
 * An immutable value that describes one possible-shift entry in a day view: formatted start time,
 * duration and probability text, a color, whether the entry starts or ends a shift, and a time
 * status. equals, hashCode and toString cover all seven fields in declaration order, so two items
 * built from equal parts work the same as map keys or list entries.
 */
package unnamed;

import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus;

public final class DayViewPossibleShiftInfoItem {
    public final FormattedTimeDesc startTimeText;
    public final ResourceFormattedString durationText;
    public final ResourceFormattedString probabilityText;
    public final ColorValue color;
    public final boolean startOfShift;
    public final boolean endOfShift;
    public final PossibleShiftTimeStatus timeStatus;

    /**
     * No null checks are made here, but equals and hashCode call methods on the four object fields
     * and hashCode calls one on timeStatus, so those fields must be non-null for those methods to
     * work.
     */
    public DayViewPossibleShiftInfoItem(FormattedTimeDesc startTimeText, ResourceFormattedString durationText, ResourceFormattedString probabilityText, ColorValue color, boolean startOfShift, boolean endOfShift, PossibleShiftTimeStatus timeStatus) {
        this.startTimeText = startTimeText;
        this.durationText = durationText;
        this.probabilityText = probabilityText;
        this.color = color;
        this.startOfShift = startOfShift;
        this.endOfShift = endOfShift;
        this.timeStatus = timeStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayViewPossibleShiftInfoItem)) {
            return false;
        }
        DayViewPossibleShiftInfoItem other = (DayViewPossibleShiftInfoItem) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!this.startTimeText.equals(other.startTimeText)) {
            return false;
        }
        if (!this.durationText.equals(other.durationText)) {
            return false;
        }
        if (!this.probabilityText.equals(other.probabilityText)) {
            return false;
        }
        if (!this.color.equals(other.color)) {
            return false;
        }
        if (this.startOfShift != other.startOfShift) {
            return false;
        }
        if (this.endOfShift != other.endOfShift) {
            return false;
        }
        // timeStatus is compared by reference with ==, not with equals.
        return this.timeStatus == other.timeStatus;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 before the next field's hash is added. The
        // two booleans are folded in through HashHelper.addBoolean with the same multiplier, and
        // timeStatus is added last with no further multiply.
        int result = this.startTimeText.hashCode() * 31;
        result = (this.durationText.hashCode() + result) * 31;
        result = (this.probabilityText.hashCode() + result) * 31;
        result = HashHelper.addBoolean(HashHelper.addBoolean((this.color.hashCode() + result) * 31, 31, this.startOfShift), 31, this.endOfShift);
        return this.timeStatus.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output has the form DayViewPossibleShiftInfoItem(name=value, ...), with fields in
        // declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("DayViewPossibleShiftInfoItem(startTimeText=");
        sb.append(this.startTimeText);
        sb.append(", durationText=");
        sb.append(this.durationText);
        sb.append(", probabilityText=");
        sb.append(this.probabilityText);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", startOfShift=");
        sb.append(this.startOfShift);
        sb.append(", endOfShift=");
        sb.append(this.endOfShift);
        sb.append(", timeStatus=");
        sb.append(this.timeStatus);
        sb.append(")");
        return sb.toString();
    }
}
