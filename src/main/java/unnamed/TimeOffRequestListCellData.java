/*
 * Holds the display data for one row of a time-off request list: its type, request id, start and
 * end labels, duration, status details, dates and flags. The masked constructor swaps in defaults
 * for the arguments whose bit is set. It then picks the content description from the resulting
 * status, sub-status and HRIS sync status through contentDescriptionFor, and hands everything to
 * the full constructor, which only assigns. The equals, hashCode and toString methods cover every
 * field except accessibilityLabel.
 */
package unnamed;

import com.daldario.tempo.domain.entities.HrisSyncStatusResponse;
import com.daldario.tempo.domain.entities.TimeOffRequest;
import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.DateTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class TimeOffRequestListCellData {

    /**
     * The only argument with no default bit, so every constructor keeps the given type.
     */
    public final TimeOffRequestListCellType cellType;
    public final TimeOffRequest.Id requestId;
    public final String notes;
    public final TitleProvider startDate;
    public final TitleProvider startDateDescription;
    public final TitleProvider startDay;
    public final TitleProvider startDayDescription;
    public final TitleProvider startTime;
    public final TitleProvider endDate;
    public final TitleProvider endDateDescription;
    public final TitleProvider endDay;
    public final TitleProvider endDayDescription;
    public final TitleProvider endTime;
    /**
     * Defaults to 1, not 0, when its mask bit 0x2000 is set.
     */
    public final int dailyDurationMinutes;
    public final String supportText;
    public final TimeOffRequest.Status status;
    public final TimeOffRequest.SubStatus subStatus;
    public final HrisSyncStatusResponse.IntegrationStatus hrisSyncStatus;
    /**
     * Defaults to Kotlin's shared empty list under bit 0x40000; otherwise it is whatever list the
     * caller passed.
     */
    public final List<DateTime> dates;
    public final boolean crossesDst;
    public final boolean occursThisWeek;
    public final boolean occursAfterThisWeek;
    public final boolean editable;
    public final boolean paid;
    public final DurationDesc paidDuration;
    /**
     * Never supplied by a caller of the masked constructor, which derives it through
     * contentDescriptionFor; the full constructor stores it as passed.
     */
    public final StringResource contentDescriptionTor;
    /**
     * Built from the same paid time-off resource for every row, whatever paid holds.
     */
    public final ResourceDesc accessibilityLabel;

    /** A row of the given type with every other field at its default (e.g. an empty-section row). */
    public TimeOffRequestListCellData(TimeOffRequestListCellType type) {
        // Mask 0x1fffffe sets bits 1 to 24, one for each argument after type, so each null, 0 and
        // false passed here is replaced. The result: requestId becomes an Id of an empty string,
        // notes and supportText become empty strings, the date and time providers stay null, and
        // dailyDurationMinutes becomes 1. Status becomes PENDING, dates an empty list, and
        // paidDuration two empty labels. With PENDING and no sub-status, contentDescriptionFor
        // returns statusPending.
        this(type, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                null, false, false, false, false, false, null, 0x1fffffe);
    }

    /**
     * Bit n of defaultsMask belongs to the argument at position n, counting type as 0, so 0x2 is
     * requestId and 0x1000000 is paidDuration; bit 0 is never read. The status, sub-status and
     * sync status handed to contentDescriptionFor repeat the same ternaries, so the description
     * follows the defaulted values rather than the raw arguments. For example, mask 0x8000 with
     * status APPROVED and subStatus null yields PENDING and statusPending.
     */
    public TimeOffRequestListCellData(
            TimeOffRequestListCellType type,
            TimeOffRequest.Id requestId,
            String notes,
            DateInput startDate,
            DateInput startDateDescription,
            DateInput startDay,
            DateInput startDayDescription,
            FormattedTimeDesc startTime,
            DateInput endDate,
            DateInput endDateDescription,
            DateInput endDay,
            DateInput endDayDescription,
            FormattedTimeDesc endTime,
            int dailyDurationMinutes,
            String supportText,
            TimeOffRequest.Status status,
            TimeOffRequest.SubStatus subStatus,
            HrisSyncStatusResponse.IntegrationStatus hrisSyncStatus,
            ArrayList dates,
            boolean crossesDst,
            boolean occursThisWeek,
            boolean occursAfterThisWeek,
            boolean editable,
            boolean paid,
            DurationDesc paidDuration,
            int defaultsMask
    ) {
        // each set bit in defaultsMask replaces the matching argument with its default value
        this(
                type,
                (defaultsMask & 0x2) != 0 ? new TimeOffRequest.Id("") : requestId,
                (defaultsMask & 0x4) != 0 ? "" : notes,
                (defaultsMask & 0x8) != 0 ? null : startDate,
                (defaultsMask & 0x10) != 0 ? null : startDateDescription,
                (defaultsMask & 0x20) != 0 ? null : startDay,
                (defaultsMask & 0x40) != 0 ? null : startDayDescription,
                (defaultsMask & 0x80) != 0 ? null : startTime,
                (defaultsMask & 0x100) != 0 ? null : endDate,
                (defaultsMask & 0x200) != 0 ? null : endDateDescription,
                (defaultsMask & 0x400) != 0 ? null : endDay,
                (defaultsMask & 0x800) != 0 ? null : endDayDescription,
                (defaultsMask & 0x1000) != 0 ? null : endTime,
                (defaultsMask & 0x2000) != 0 ? 1 : dailyDurationMinutes,
                (defaultsMask & 0x4000) != 0 ? "" : supportText,
                (defaultsMask & 0x8000) != 0 ? TimeOffRequest.Status.PENDING : status,
                (defaultsMask & 0x10000) != 0 ? null : subStatus,
                (defaultsMask & 0x20000) != 0 ? null : hrisSyncStatus,
                (defaultsMask & 0x40000) != 0 ? EmptyList.INSTANCE : dates,
                (defaultsMask & 0x80000) != 0 ? false : crossesDst,
                (defaultsMask & 0x100000) != 0 ? false : occursThisWeek,
                (defaultsMask & 0x200000) != 0 ? false : occursAfterThisWeek,
                (defaultsMask & 0x400000) != 0 ? false : editable,
                (defaultsMask & 0x800000) != 0 ? false : paid,
                (defaultsMask & 0x1000000) != 0
                        ? new DurationDesc(LabelResolver.fromText(""), LabelResolver.fromText(""))
                        : paidDuration,
                contentDescriptionFor(
                        (defaultsMask & 0x8000) != 0 ? TimeOffRequest.Status.PENDING : status,
                        (defaultsMask & 0x10000) != 0 ? null : subStatus,
                        (defaultsMask & 0x20000) != 0 ? null : hrisSyncStatus)
        );
    }

    /**
     * Stores each argument as given, with no null checks. The dates list is kept as the same
     * object, so later changes to that list show through this row. Only accessibilityLabel is
     * computed here.
     */
    public TimeOffRequestListCellData(
            TimeOffRequestListCellType type,
            TimeOffRequest.Id requestId,
            String notes,
            TitleProvider startDate,
            TitleProvider startDateDescription,
            TitleProvider startDay,
            TitleProvider startDayDescription,
            TitleProvider startTime,
            TitleProvider endDate,
            TitleProvider endDateDescription,
            TitleProvider endDay,
            TitleProvider endDayDescription,
            TitleProvider endTime,
            int dailyDurationMinutes,
            String supportText,
            TimeOffRequest.Status status,
            TimeOffRequest.SubStatus subStatus,
            HrisSyncStatusResponse.IntegrationStatus hrisSyncStatus,
            List<DateTime> dates,
            boolean crossesDst,
            boolean occursThisWeek,
            boolean occursAfterThisWeek,
            boolean editable,
            boolean paid,
            DurationDesc paidDuration,
            StringResource contentDescriptionTor
    ) {
        this.cellType = type;
        this.requestId = requestId;
        this.notes = notes;
        this.startDate = startDate;
        this.startDateDescription = startDateDescription;
        this.startDay = startDay;
        this.startDayDescription = startDayDescription;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endDateDescription = endDateDescription;
        this.endDay = endDay;
        this.endDayDescription = endDayDescription;
        this.endTime = endTime;
        this.dailyDurationMinutes = dailyDurationMinutes;
        this.supportText = supportText;
        this.status = status;
        this.subStatus = subStatus;
        this.hrisSyncStatus = hrisSyncStatus;
        this.dates = dates;
        this.crossesDst = crossesDst;
        this.occursThisWeek = occursThisWeek;
        this.occursAfterThisWeek = occursAfterThisWeek;
        this.editable = editable;
        this.paid = paid;
        this.paidDuration = paidDuration;
        this.contentDescriptionTor = contentDescriptionTor;
        this.accessibilityLabel = LabelResolver.fromResource(StringResourceHolder.timeOffPaid);
    }

    /**
     * Maps a request's status details to the string resource used as its content description.
     * PENDING takes no notice of the sync status. Any other status is checked against the sync
     * status first and then chosen by ordinal. For example, CANCELED with sync ERROR gives
     * hrisSyncStatusFailed, while APPROVED with sync ERROR still reaches the ordinal switch. A
     * null status passes both equality checks and throws NullPointerException at status.ordinal().
     */
    private static StringResource contentDescriptionFor(
            TimeOffRequest.Status status,
            TimeOffRequest.SubStatus subStatus,
            HrisSyncStatusResponse.IntegrationStatus hrisSyncStatus
    ) {
        // Checked before the sync status, so a pending request never gets the HRIS failure
        // description even when the sync is ERROR.
        if (status == TimeOffRequest.Status.PENDING) {
            // a pending request without a sub-status uses the plain pending description
            if (subStatus == null) {
                return StringResourceHolder.statusPending;
            } else {
                // sub-statuses are matched by name
                switch (subStatus) {
                    case WAITLISTED:
                        return StringResourceHolder.substatusWaitlisted;
                    case AUTO_APPROVED:
                        return StringResourceHolder.substatusAutoApproved;
                    case ADVANCE_TIME_ELAPSED:
                        return StringResourceHolder.substatusAdvanceTimeElapsed;
                    case REMOVED_FROM_WAITLIST:
                        return StringResourceHolder.substatusRemovedFromWaitlist;
                    case INVALID_DAILY_DURATION:
                        return StringResourceHolder.substatusInvalidDailyDuration;
                    case OUTSIDE_SHIFT:
                        return StringResourceHolder.substatusOutsideShift;
                    default:
                        // Any new SubStatus constant needs its own case first.
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            // a failed HRIS sync is only reported for canceled requests
            if (status == TimeOffRequest.Status.CANCELED && hrisSyncStatus == HrisSyncStatusResponse.IntegrationStatus.ERROR) {
                return StringResourceHolder.hrisSyncStatusFailed;
            }

            // statuses are matched by their ordinal; anything else falls back to the pending description
            switch (status.ordinal()) {
                // Each case relies on the declaration order of TimeOffRequest.Status, so
                // reordering its constants changes which description a status gets.
                case 1:
                    return StringResourceHolder.statusApproved;
                case 2:
                    return StringResourceHolder.statusDenied;
                case 3:
                    return StringResourceHolder.statusCanceled;
                // PENDING never arrives here because it returns in the first branch, so this only
                // covers statuses whose ordinal is not 1, 2 or 3.
                default:
                    return StringResourceHolder.statusPending;
            }
        }
    }

    /**
     * Compares every field but accessibilityLabel. The fields cellType, status, subStatus and
     * hrisSyncStatus are compared by identity. The rest go through Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals, so the nullable date and time
     * providers compare without throwing.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeOffRequestListCellData)) {
            return false;
        }

        TimeOffRequestListCellData timeOffRequestListCellData = (TimeOffRequestListCellData) other;
        return this.cellType == timeOffRequestListCellData.cellType &&
            Intrinsics.areEqual(this.requestId, timeOffRequestListCellData.requestId) &&
            Intrinsics.areEqual(this.notes, timeOffRequestListCellData.notes) &&
            Intrinsics.areEqual(this.startDate, timeOffRequestListCellData.startDate) &&
            Intrinsics.areEqual(this.startDateDescription, timeOffRequestListCellData.startDateDescription) &&
            Intrinsics.areEqual(this.startDay, timeOffRequestListCellData.startDay) &&
            Intrinsics.areEqual(this.startDayDescription, timeOffRequestListCellData.startDayDescription) &&
            Intrinsics.areEqual(this.startTime, timeOffRequestListCellData.startTime) &&
            Intrinsics.areEqual(this.endDate, timeOffRequestListCellData.endDate) &&
            Intrinsics.areEqual(this.endDateDescription, timeOffRequestListCellData.endDateDescription) &&
            Intrinsics.areEqual(this.endDay, timeOffRequestListCellData.endDay) &&
            Intrinsics.areEqual(this.endDayDescription, timeOffRequestListCellData.endDayDescription) &&
            Intrinsics.areEqual(this.endTime, timeOffRequestListCellData.endTime) &&
            this.dailyDurationMinutes == timeOffRequestListCellData.dailyDurationMinutes &&
            Intrinsics.areEqual(this.supportText, timeOffRequestListCellData.supportText) &&
            this.status == timeOffRequestListCellData.status &&
            this.subStatus == timeOffRequestListCellData.subStatus &&
            this.hrisSyncStatus == timeOffRequestListCellData.hrisSyncStatus &&
            Intrinsics.areEqual(this.dates, timeOffRequestListCellData.dates) &&
            this.crossesDst == timeOffRequestListCellData.crossesDst &&
            this.occursThisWeek == timeOffRequestListCellData.occursThisWeek &&
            this.occursAfterThisWeek == timeOffRequestListCellData.occursAfterThisWeek &&
            this.editable == timeOffRequestListCellData.editable &&
            this.paid == timeOffRequestListCellData.paid &&
            Intrinsics.areEqual(this.paidDuration, timeOffRequestListCellData.paidDuration) &&
            Intrinsics.areEqual(this.contentDescriptionTor, timeOffRequestListCellData.contentDescriptionTor);
    }

    /**
     * Folds the fields into one int in the same order as equals, leaving accessibilityLabel out.
     * The providers, subStatus and hrisSyncStatus add 0 when null. The fields cellType, requestId,
     * status, paidDuration and contentDescriptionTor are dereferenced directly, so a row with any
     * of them null throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        int result = cellType.hashCode() * 31;
        result = HashUtils.combine(requestId.value, result, 31);
        result = HashUtils.combine(notes, result, 31);
        // Each nullable provider adds 0 when null before the multiply by 31, so a null provider
        // and one that hashes to 0 give the same step.
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        result = (result + (startDateDescription == null ? 0 : startDateDescription.hashCode())) * 31;
        result = (result + (startDay == null ? 0 : startDay.hashCode())) * 31;
        result = (result + (startDayDescription == null ? 0 : startDayDescription.hashCode())) * 31;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        result = (result + (endDateDescription == null ? 0 : endDateDescription.hashCode())) * 31;
        result = (result + (endDay == null ? 0 : endDay.hashCode())) * 31;
        result = (result + (endDayDescription == null ? 0 : endDayDescription.hashCode())) * 31;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        result = HashUtils.combineInt(dailyDurationMinutes, result, 31);
        result = HashUtils.combine(supportText, result, 31);
        result = (status.hashCode() + result) * 31;
        result = (result + (subStatus == null ? 0 : subStatus.hashCode())) * 31;
        result = HashUtils.combine((result + (hrisSyncStatus == null ? 0 : hrisSyncStatus.hashCode())) * 31, 31, dates);
        result = HashUtils.combine(result, 31, crossesDst);
        result = HashUtils.combine(result, 31, occursThisWeek);
        result = HashUtils.combine(result, 31, occursAfterThisWeek);
        result = HashUtils.combine(result, 31, editable);
        result = HashUtils.combine(result, 31, paid);
        result = (paidDuration.hashCode() + result) * 31;
        // Ends the chain by adding the content description's resourceId, with no trailing
        // multiply.
        return Integer.hashCode(contentDescriptionTor.resourceId) + result;
    }

    /**
     * Prints every field but accessibilityLabel. Some labels differ from the field names: cellType
     * appears as type, requestId as id and contentDescriptionTor as contentDescriptionTOR.
     */
    @Override
    public String toString() {
        return "TimeOffRequestListCellData(type=" + cellType + ", id=" + requestId + ", notes=" + notes +
                ", startDate=" + startDate + ", startDateDescription=" + startDateDescription + ", startDay=" + startDay +
                ", startDayDescription=" + startDayDescription + ", startTime=" + startTime + ", endDate=" + endDate +
                ", endDateDescription=" + endDateDescription + ", endDay=" + endDay + ", endDayDescription=" + endDayDescription +
                ", endTime=" + endTime + ", dailyDurationMinutes=" + dailyDurationMinutes + ", supportText=" + supportText +
                ", status=" + status + ", subStatus=" + subStatus + ", hrisSyncStatus=" + hrisSyncStatus + ", dates=" + dates +
                ", crossesDst=" + crossesDst + ", occursThisWeek=" + occursThisWeek + ", occursAfterThisWeek=" + occursAfterThisWeek +
                ", editable=" + editable + ", paid=" + paid + ", paidDuration=" + paidDuration + ", contentDescriptionTOR=" +
                contentDescriptionTor + ")";
    }
}
