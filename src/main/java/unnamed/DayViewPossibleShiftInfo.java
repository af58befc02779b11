/*
 * Value holder for what a day view shows about possible shifts: paid-time text and its
 * description, required text, the shift items, and whether the span starts on the previous day or
 * runs into the next. equals, hashCode and toString all use the six fields in declaration order,
 * so two instances with equal contents compare equal and print the same.
 */
package unnamed;

import java.util.ArrayList;

public final class DayViewPossibleShiftInfo {
    public final ResourceFormattedString estimatedPaidText;
    public final ResourceFormattedString estimatedPaidTextDescription;
    public final TitleProvider requiredText;
    /**
     * The list is stored as given, not copied, and equals compares it by content.
     */
    public final ArrayList<PossibleShiftItem> possibleShiftItems;
    public final boolean startsPreviousDay;
    public final boolean continuesToNextDay;

    public DayViewPossibleShiftInfo(ResourceFormattedString estimatedPaidText, ResourceFormattedString estimatedPaidTextDescription, TitleProvider requiredText, ArrayList<PossibleShiftItem> possibleShiftItems, boolean startsPreviousDay, boolean continuesToNextDay) {
        this.estimatedPaidText = estimatedPaidText;
        this.estimatedPaidTextDescription = estimatedPaidTextDescription;
        this.requiredText = requiredText;
        this.possibleShiftItems = possibleShiftItems;
        this.startsPreviousDay = startsPreviousDay;
        this.continuesToNextDay = continuesToNextDay;
    }

    /**
     * Fields are compared in declaration order, with the two flags checked last; an object of any
     * other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayViewPossibleShiftInfo)) {
            return false;
        }
        if (!this.estimatedPaidText.equals(((DayViewPossibleShiftInfo) other).estimatedPaidText)) {
            return false;
        }
        if (!this.estimatedPaidTextDescription.equals(((DayViewPossibleShiftInfo) other).estimatedPaidTextDescription)) {
            return false;
        }
        if (!this.requiredText.equals(((DayViewPossibleShiftInfo) other).requiredText)) {
            return false;
        }
        if (!this.possibleShiftItems.equals(((DayViewPossibleShiftInfo) other).possibleShiftItems)) {
            return false;
        }
        if (this.startsPreviousDay != ((DayViewPossibleShiftInfo) other).startsPreviousDay) {
            return false;
        }
        return this.continuesToNextDay == ((DayViewPossibleShiftInfo) other).continuesToNextDay;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as h = h*31 + next, from estimatedPaidText through continuesToNextDay.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so if d is the hash up to
        // startsPreviousDay, a true continuesToNextDay yields d*31 + 1231.
        return Boolean.hashCode(this.continuesToNextDay) + (Boolean.hashCode(this.startsPreviousDay) + (this.possibleShiftItems.hashCode() + (this.requiredText.hashCode() + ((this.estimatedPaidTextDescription.hashCode() + (this.estimatedPaidText.hashCode() * 31)) * 31)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The output mirrors the constructor order, e.g.
        // DayViewPossibleShiftInfo(estimatedPaidText=..., ..., continuesToNextDay=false).
        StringBuilder sb = new StringBuilder("DayViewPossibleShiftInfo(estimatedPaidText=");
        sb.append(this.estimatedPaidText);
        sb.append(", estimatedPaidTextDescription=");
        sb.append(this.estimatedPaidTextDescription);
        sb.append(", requiredText=");
        sb.append(this.requiredText);
        sb.append(", possibleShiftItems=");
        sb.append(this.possibleShiftItems);
        sb.append(", startsPreviousDay=");
        sb.append(this.startsPreviousDay);
        sb.append(", continuesToNextDay=");
        return sb.append(this.continuesToNextDay).append(")").toString();
    }
}
