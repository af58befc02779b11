/*
 * An immutable value for one entry of a possible-shift graph: a percentage, a color, a position
 * index and a time status. The percentage and color are exposed through GraphInfoItem. equals
 * compares all four fields: color by areEqual, timeStatus by reference, and the two ints by value.
 */
package unnamed;

import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus;

public final class PossibleShiftGraphInfoItem implements GraphInfoItem {

    public final int percentage;

    public final ColorValue color;

    public final int index;
    public final PossibleShiftTimeStatus timeStatus;

    public PossibleShiftGraphInfoItem(int percentage, ColorValue color, int index, PossibleShiftTimeStatus timeStatus) {
        this.percentage = percentage;
        this.color = color;
        this.index = index;
        this.timeStatus = timeStatus;
    }

    @Override
    public final int getPercentage() {
        return this.percentage;
    }

    @Override
    public final ColorValue getColor() {
        return this.color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleShiftGraphInfoItem)) {
            return false;
        }
        PossibleShiftGraphInfoItem possibleShiftGraphInfoItem = (PossibleShiftGraphInfoItem) obj;
        if (this.percentage != possibleShiftGraphInfoItem.percentage) {
            return false;
        }
        return Intrinsics.areEqual(this.color, possibleShiftGraphInfoItem.color) && this.index == possibleShiftGraphInfoItem.index && this.timeStatus == possibleShiftGraphInfoItem.timeStatus;
    }

    public final int hashCode() {
        // Folds the fields in the order percentage, color, index and then status. For example,
        // percentage 50 contributes 50*31 before the color hash is added, and that sum is
        // multiplied by 31 before HashCodes.combine receives it. A null color or timeStatus makes
        // this throw NullPointerException.
        return this.timeStatus.hashCode() + HashCodes.combine(this.index, (this.color.hashCode() + (Integer.hashCode(this.percentage) * 31)) * 31, 31);
    }

    public final String toString() {
        return "PossibleShiftGraphInfoItem(percentage=" + this.percentage + ", color=" + this.color + ", index=" + this.index + ", timeStatus=" + this.timeStatus + ")";
    }
}
