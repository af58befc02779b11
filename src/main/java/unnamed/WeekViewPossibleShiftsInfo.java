/*
 * Value holder describing one possible shift for a week view. It carries the start instant, start
 * and end dates and times, estimated pay texts, graph entries, and whether the shift spills into
 * the previous or next week. Equality, hashing and toString cover the ten constructor fields.
 * contentDescription is derived from graphInfo and left out of all three, which stays consistent
 * because graphInfo itself is compared.
 */
package unnamed;

import java.util.List;

import com.daldario.purecloud.wfmandroid.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;

public final class WeekViewPossibleShiftsInfo {
    public final Instant startingTime;
    public final DateInput startDate;
    public final TitleProvider startTime;
    public final DateInput endDate;
    public final TitleProvider endTime;
    public final TitleProvider estimatedPaidText;
    public final TitleProvider estimatedPaidTextDescription;
    /**
     * Raw List; whether it is empty also chooses the content-description colour.
     */
    public final List graphInfo;
    public final boolean startsPreviousWeek;
    public final boolean continuesToNextWeek;
    /**
     * Built once in the constructor and never recomputed.
     */
    public final ContentDescriptionSpec contentDescription;

    public WeekViewPossibleShiftsInfo(Instant startingTime, DateInput startDate, TitleProvider startTime, DateInput endDate, TitleProvider endTime, TitleProvider estimatedPaidText, TitleProvider estimatedPaidTextDescription, List graphInfo, boolean startsPreviousWeek, boolean continuesToNextWeek) {
        // startDate and endDate are not null-checked here. endDate may be null throughout, but
        // equals and hashCode call startDate directly, so they need it non-null.
        Intrinsics.checkNotNullParameter(startingTime, "startingTime");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(estimatedPaidText, "estimatedPaidText");
        Intrinsics.checkNotNullParameter(estimatedPaidTextDescription, "estimatedPaidTextDescription");
        Intrinsics.checkNotNullParameter(graphInfo, "graphInfo");
        this.startingTime = startingTime;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.estimatedPaidText = estimatedPaidText;
        this.estimatedPaidTextDescription = estimatedPaidTextDescription;
        this.graphInfo = graphInfo;
        this.startsPreviousWeek = startsPreviousWeek;
        this.continuesToNextWeek = continuesToNextWeek;
        // Empty graphInfo selects R.color.dark_subtext and any entries select
        // R.color.default_text; for example, a shift with no graph points gets dark_subtext.
        this.contentDescription = graphInfo.isEmpty() ? new ContentDescriptionSpec(R.color.dark_subtext) : new ContentDescriptionSpec(R.color.default_text);
    }

    @Override
    public final boolean equals(Object o) {
        // Same-instance shortcut before the field-by-field checks.
        if(this == o) {
            return true;
        }
        if(!(o instanceof WeekViewPossibleShiftsInfo)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startingTime, ((WeekViewPossibleShiftsInfo)o).startingTime)) {
            return false;
        }
        // startDate uses its own equals, while the other reference fields use the null-safe
        // Intrinsics.areEqual.
        if(!this.startDate.equals(((WeekViewPossibleShiftsInfo)o).startDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startTime, ((WeekViewPossibleShiftsInfo)o).startTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.endDate, ((WeekViewPossibleShiftsInfo)o).endDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.endTime, ((WeekViewPossibleShiftsInfo)o).endTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.estimatedPaidText, ((WeekViewPossibleShiftsInfo)o).estimatedPaidText)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.estimatedPaidTextDescription, ((WeekViewPossibleShiftsInfo)o).estimatedPaidTextDescription)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.graphInfo, ((WeekViewPossibleShiftsInfo)o).graphInfo)) {
            return false;
        }
        if(this.startsPreviousWeek != ((WeekViewPossibleShiftsInfo)o).startsPreviousWeek) {
            return false;
        }
        return this.continuesToNextWeek == ((WeekViewPossibleShiftsInfo)o).continuesToNextWeek;
    }

    @Override
    public final int hashCode() {
        // 31-based combination in field order, so swapping the values of two fields changes the
        // result.
        int hash = this.startingTime.hashCode();
        hash = hash * 0x1F + this.startDate.hashCode();
        hash = hash * 0x1F + this.startTime.hashCode();
        DateInput endDate0 = this.endDate;
        // A null endDate contributes 0, matching equals, where two null endDates are equal.
        int endDateHash = endDate0 == null ? 0 : endDate0.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two instances that differ
        // only in continuesToNextWeek hash 6 apart.
        return ((((((hash * 0x1F + endDateHash) * 0x1F + this.endTime.hashCode()) * 0x1F + this.estimatedPaidText.hashCode()) * 0x1F + this.estimatedPaidTextDescription.hashCode()) * 0x1F + this.graphInfo.hashCode()) * 0x1F + Boolean.hashCode(this.startsPreviousWeek)) * 0x1F + Boolean.hashCode(this.continuesToNextWeek);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the ten constructor fields in order, for example ending in
        // continuesToNextWeek=false); contentDescription is not printed.
        builder.append("WeekViewPossibleShiftsInfo(startingTime=");
        builder.append(this.startingTime);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", estimatedPaidText=");
        builder.append(this.estimatedPaidText);
        builder.append(", estimatedPaidTextDescription=");
        builder.append(this.estimatedPaidTextDescription);
        builder.append(", graphInfo=");
        builder.append(this.graphInfo);
        builder.append(", startsPreviousWeek=");
        builder.append(this.startsPreviousWeek);
        builder.append(", continuesToNextWeek=");
        return builder.append(this.continuesToNextWeek).append(")").toString();
    }
}
