/*
 * Holds the inputs for a time-off estimate in final fields, with field-by-field equals, hashCode
 * and toString. The duration is kept as a raw double but compared and printed through KlockInterop
 * as a TimeSpan, while hashCode hashes the raw double. copy rebuilds a request with new date
 * lists, keeping the old ones where mask bits say so.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.CacheAction;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.DateTimeTz;
import korlibs.time.TimeSpan;
import korlibs.time.wrapped.WDate;

import kotlin.Pair;

public final class TimeOffEstimateRequest {
    public final CacheAction cacheAction;
    public final ActivityCode activityCode;
    public final boolean isFullDayRequest;
    public final double torDuration;
    public final List<WDate> fullDayManagementUnitDates;
    /**
     * Each pair holds a start date-time and a span.
     */
    public final List<Pair<DateTimeTz, TimeSpan>> partialDayStartDateTimes;
    public final boolean paid;

    /**
     * Lists are stored as given, not copied, so later changes to them show in equals, hashCode and
     * toString.
     */
    public TimeOffEstimateRequest(CacheAction cacheAction, ActivityCode activityCode, boolean isFullDayRequest, double torDuration, List fullDayManagementUnitDates, List partialDayStartDateTimes, boolean paid) {
        this.cacheAction = cacheAction;
        this.activityCode = activityCode;
        this.isFullDayRequest = isFullDayRequest;
        this.torDuration = torDuration;
        this.fullDayManagementUnitDates = fullDayManagementUnitDates;
        this.partialDayStartDateTimes = partialDayStartDateTimes;
        this.paid = paid;
    }

    /**
     * Throws NullPointerException on every call, so requests come only from the full constructor.
     */
    public TimeOffEstimateRequest() {
        throw null;
    }

    /**
     * Bit 16 keeps request's full-day dates in place of fullDayDates, and bit 32 keeps its
     * partial-day times; all other fields come from request. Mask 16 with new times replaces only
     * partialDayStartDateTimes, and mask 48 yields a request equal to the original.
     */
    public static TimeOffEstimateRequest copy(TimeOffEstimateRequest request, ArrayList fullDayDates, ArrayList partialDayStartTimes, int mask) {
        List fullDayManagementUnitDates = (mask & 16) != 0 ? request.fullDayManagementUnitDates : fullDayDates;
        List partialDayStartDateTimes = (mask & 32) != 0 ? request.partialDayStartDateTimes : partialDayStartTimes;
        return new TimeOffEstimateRequest(request.cacheAction, request.activityCode, request.isFullDayRequest, request.torDuration, fullDayManagementUnitDates, partialDayStartDateTimes, request.paid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffEstimateRequest)) {
            return false;
        }
        TimeOffEstimateRequest timeOffEstimateRequest = (TimeOffEstimateRequest) obj;
        // cacheAction is compared by reference and the other objects through areEqual, which
        // accepts two nulls; list comparison follows List.equals, so element order matters.
        if (this.cacheAction != timeOffEstimateRequest.cacheAction) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.activityCode, timeOffEstimateRequest.activityCode)) {
            return false;
        }
        if (this.isFullDayRequest != timeOffEstimateRequest.isFullDayRequest) {
            return false;
        }
        // The duration is compared as a TimeSpan, not with ==.
        if (!KlockInterop.timeSpanEquals(this.torDuration, timeOffEstimateRequest.torDuration)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullDayManagementUnitDates, timeOffEstimateRequest.fullDayManagementUnitDates)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.partialDayStartDateTimes, timeOffEstimateRequest.partialDayStartDateTimes)) {
            return false;
        }
        if (this.paid != timeOffEstimateRequest.paid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31; cacheAction and activityCode
        // are called directly and must be non-null, while the lists may be null.
        int hashCode = this.cacheAction.hashCode() * 31;
        int withFlag = ((this.activityCode.hashCode() + hashCode) * 31 + Boolean.hashCode(this.isFullDayRequest)) * 31;
        int combined = ((Double.hashCode(this.torDuration) + withFlag) * 31 + java.util.Objects.hashCode(this.fullDayManagementUnitDates)) * 31 + java.util.Objects.hashCode(this.partialDayStartDateTimes);
        return combined * 31 + Boolean.hashCode(this.paid);
    }

    @Override
    public final String toString() {
        // The duration is printed as a TimeSpan, not as the raw double.
        String duration = KlockInterop.timeSpanToString(this.torDuration);
        boolean paid = this.paid;
        // Yields TimeOffEstimateRequest(cacheAction=..., ..., paid=...) with fields in declaration
        // order.
        StringBuilder sb = new StringBuilder("TimeOffEstimateRequest(cacheAction=");
        sb.append(this.cacheAction);
        sb.append(", activityCode=");
        sb.append(this.activityCode);
        sb.append(", isFullDayRequest=");
        sb.append(this.isFullDayRequest);
        sb.append(", torDuration=");
        sb.append(duration);
        sb.append(", fullDayManagementUnitDates=");
        sb.append(this.fullDayManagementUnitDates);
        sb.append(", partialDayStartDateTimes=");
        sb.append(this.partialDayStartDateTimes);
        sb.append(", paid=");
        sb.append(paid);
        sb.append(")");
        return sb.toString();
    }
}
