/*
 * Holds one day's entry of a breakdown: an int date, several text values, a time-off status and an
 * edit flag, with value equality, hashing and a readable form. All fields are final and set once
 * by the constructor. equals, hashCode and toString visit the fields in the same order, so a new
 * field has to be added to all three.
 */
package unnamed;

import com.daldario.tempo.presentation.entities.AvailableTimeOffStatus;

import korlibs.time.Date;

public final class DailyBreakdownItem {
    public final DurationDesc dateDurationText;
    public final ButtonLabel dayOfWeekText;
    public final DateInput dayOfWeekTextDesc;
    /**
     * Stored as a raw int; equals and toString hand it to Date's static helpers instead of using
     * the int directly, while hashCode hashes the int itself.
     */
    public final int date;
    public final FormattedTimeDesc startTimeText;
    public final AvailableTimeOffStatus availableTimeOffStatus;
    public final DurationDesc estimatedPaidText;
    public final boolean canBeEdited;

    /**
     * No argument is checked here, yet equals and hashCode call methods on every reference field
     * except startTimeText, so only startTimeText may be null.
     */
    public DailyBreakdownItem(int date, FormattedTimeDesc startTimeText, DurationDesc dateDurationText, ButtonLabel dayOfWeekText, DateInput dayOfWeekTextDesc, AvailableTimeOffStatus availableTimeOffStatus, DurationDesc estimatedPaidText, boolean canBeEdited) {
        this.date = date;
        this.startTimeText = startTimeText;
        this.dateDurationText = dateDurationText;
        this.dayOfWeekText = dayOfWeekText;
        this.dayOfWeekTextDesc = dayOfWeekTextDesc;
        this.availableTimeOffStatus = availableTimeOffStatus;
        this.estimatedPaidText = estimatedPaidText;
        this.canBeEdited = canBeEdited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this accepts only a DailyBreakdownItem itself; null also fails
        // here.
        if (!(obj instanceof DailyBreakdownItem)) {
            return false;
        }
        DailyBreakdownItem dailyBreakdownItem = (DailyBreakdownItem) obj;
        if (!Date.d(this.date, dailyBreakdownItem.date)) {
            return false;
        }
        // startTimeText is the one nullable field, so it is not compared by calling equals on it.
        if (!ParamChecks.areEqual(this.startTimeText, dailyBreakdownItem.startTimeText)) {
            return false;
        }
        // availableTimeOffStatus is compared by identity with ==, the other objects with equals
        // and the flag with plain ==.
        return this.dateDurationText.equals(dailyBreakdownItem.dateDurationText) && this.dayOfWeekText.equals(dailyBreakdownItem.dayOfWeekText) && this.dayOfWeekTextDesc.equals(dailyBreakdownItem.dayOfWeekTextDesc) && this.availableTimeOffStatus == dailyBreakdownItem.availableTimeOffStatus && this.estimatedPaidText.equals(dailyBreakdownItem.estimatedPaidText) && this.canBeEdited == dailyBreakdownItem.canBeEdited;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash = hash * 31 + next, in constructor order, with int
        // overflow wrapping; a null startTimeText counts as 0.
        int m = Integer.hashCode(this.date) * 31;
        FormattedTimeDesc formattedTimeDesc = this.startTimeText;
        // Expanded, the date's hash is multiplied by 31^7 and estimatedPaidText's by 31, while the
        // flag adds Boolean.hashCode directly: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.canBeEdited) + ((this.estimatedPaidText.hashCode() + ((this.availableTimeOffStatus.hashCode() + ((this.dayOfWeekTextDesc.hashCode() + ((this.dayOfWeekText.hashCode() + ((this.dateDurationText.hashCode() + ((m + (formattedTimeDesc == null ? 0 : formattedTimeDesc.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        FormattedTimeDesc formattedTimeDesc = this.startTimeText;
        DurationDesc durationDesc = this.dateDurationText;
        ButtonLabel buttonLabel = this.dayOfWeekText;
        DateInput dateInput = this.dayOfWeekTextDesc;
        AvailableTimeOffStatus availableTimeOffStatus = this.availableTimeOffStatus;
        DurationDesc durationDesc2 = this.estimatedPaidText;
        StringBuilder start = StringBuilders.start("PresentableTimeOffRequestCreateDailyBreakdownItem(date=", Date.k(this.date), ", startTimeText=");
        start.append(formattedTimeDesc);
        start.append(", dateDurationText=");
        start.append(durationDesc);
        start.append(", dayOfWeekText=");
        start.append(buttonLabel);
        start.append(", dayOfWeekTextDesc=");
        start.append(dateInput);
        start.append(", availableTimeOffStatus=");
        start.append(availableTimeOffStatus);
        start.append(", estimatedPaidText=");
        start.append(durationDesc2);
        start.append(", canBeEdited=");
        return ComponentFactory.appendWithFlag(start, this.canBeEdited, ")");
    }
}
