/*
 * Describes a management unit by id and time zone plus two nested settings objects.
 * TimeOffSettings holds an enforcement flag and two DateTimeSpan bounds measured from now.
 * ShiftTradeSettings holds trade switches, a minimum number of hours in the future and a list of
 * disallowed activity categories. Each nested type has a no-argument constructor that supplies
 * defaults, and all three types define field-by-field equals, hashCode and toString.
 */
package com.daldario.tempo.domain.entities;

import java.util.List;

import korlibs.time.DateTimeSpan;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ManagementUnit {
    public final String id;
    public final String timeZone;
    public final TimeOffSettings timeOffSettings;
    public final ShiftTradeSettings shiftTradeSettings;

    public static final class TimeOffSettings {
        public final boolean submissionRangeEnforced;
        public final DateTimeSpan earliestSubmissionFromNow;
        public final DateTimeSpan latestSubmissionFromNow;

        public TimeOffSettings(boolean submissionRangeEnforced, DateTimeSpan earliestSubmissionFromNow, DateTimeSpan latestSubmissionFromNow) {
            this.submissionRangeEnforced = submissionRangeEnforced;
            this.earliestSubmissionFromNow = earliestSubmissionFromNow;
            this.latestSubmissionFromNow = latestSubmissionFromNow;
        }

        /**
         * Defaults are enforcement off and both spans null. hashCode treats null spans as 0, so
         * two default instances are equal and hash alike.
         */
        public TimeOffSettings() {
            this(false, null, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TimeOffSettings)) return false;

            TimeOffSettings otherT = (TimeOffSettings) other;
            if (this.submissionRangeEnforced != otherT.submissionRangeEnforced) return false;

            if (!Intrinsics.areEqual(this.earliestSubmissionFromNow, otherT.earliestSubmissionFromNow)) return false;
            if (!Intrinsics.areEqual(this.latestSubmissionFromNow, otherT.latestSubmissionFromNow)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Example for the default instance: Boolean.hashCode(false) is 1237, so 31 * 1237 =
            // 38347. Adding 0 and multiplying by 31 gives 1188757, and the final null span adds 0
            // again.
            int result = Boolean.hashCode(this.submissionRangeEnforced);
            int hash = 31 * result;
            DateTimeSpan span = this.earliestSubmissionFromNow;
            if (span == null) result = 0;
            else {
                result = span.hashCode();
            }
            hash = (hash + result) * 31;
            span = this.latestSubmissionFromNow;
            if (span == null) result = 0;
            else {
                result = span.hashCode();
            }
            return hash + result;
        }

        @Override
        public final String toString() {
            return "TimeOffSettings(submissionRangeEnforced=" + this.submissionRangeEnforced + ", earliestSubmissionFromNow=" + this.earliestSubmissionFromNow + ", latestSubmissionFromNow=" + this.latestSubmissionFromNow + ")";
        }
    }

    public static final class ShiftTradeSettings {
        public final boolean enabled;
        public final boolean autoReview;
        public final boolean allowDirectTrades;
        public final int minHoursInFuture;
        public final boolean allowOneSided;
        public final List<ActivityCode.Category> notAllowedActivities;

        /**
         * notAllowedActivities is the only argument checked for null. The cast narrows the list's
         * static type and keeps the same list object.
         */
        public ShiftTradeSettings(boolean enabled, boolean autoReview, boolean allowDirectTrades, int minHoursInFuture, boolean allowOneSided, List<? extends ActivityCode.Category> notAllowedActivities) {
            Intrinsics.checkNotNullParameter(notAllowedActivities, "notAllowedActivities");
            this.enabled = enabled;
            this.autoReview = autoReview;
            this.allowDirectTrades = allowDirectTrades;
            this.minHoursInFuture = minHoursInFuture;
            this.allowOneSided = allowOneSided;
            this.notAllowedActivities = (List<ActivityCode.Category>) notAllowedActivities;
        }

        public ShiftTradeSettings() {
            // Defaults are every switch off, zero minimum hours and EmptyList.INSTANCE, so a
            // default instance never holds a null list.
            this(false, false, false, 0, false, EmptyList.INSTANCE);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShiftTradeSettings)) return false;

            ShiftTradeSettings otherT = (ShiftTradeSettings) other;
            if (this.enabled != otherT.enabled) return false;
            if (this.autoReview != otherT.autoReview) return false;
            if (this.allowDirectTrades != otherT.allowDirectTrades) return false;
            if (this.minHoursInFuture != otherT.minHoursInFuture) return false;
            if (this.allowOneSided != otherT.allowOneSided) return false;

            if (!Intrinsics.areEqual(this.notAllowedActivities, otherT.notAllowedActivities)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the six fields in declaration order with the multiply-by-31 chain.
            // Dereferencing the list relies on the constructor's null check.
            int result = ((Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.autoReview)) * 31 + Boolean.hashCode(this.allowDirectTrades)) * 31;
            result = ((result + Integer.hashCode(this.minHoursInFuture)) * 31 + Boolean.hashCode(this.allowOneSided)) * 31;
            return this.notAllowedActivities.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ShiftTradeSettings(enabled=" + this.enabled + ", autoReview=" + this.autoReview + ", allowDirectTrades=" + this.allowDirectTrades + ", minHoursInFuture=" + this.minHoursInFuture + ", allowOneSided=" + this.allowOneSided + ", notAllowedActivities=" + this.notAllowedActivities + ")";
        }
    }

    /**
     * id and timeZone are null-checked, but the two settings objects are not, and hashCode
     * dereferences both. timeZone is kept as a plain String and is not parsed here.
     */
    public ManagementUnit(String id, String timeZone, TimeOffSettings timeOffSettings, ShiftTradeSettings shiftTradeSettings) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.id = id;
        this.timeZone = timeZone;
        this.timeOffSettings = timeOffSettings;
        this.shiftTradeSettings = shiftTradeSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManagementUnit)) return false;

        ManagementUnit otherT = (ManagementUnit) other;
        if (!Intrinsics.areEqual(this.id, otherT.id)) return false;
        if (!Intrinsics.areEqual(this.timeZone, otherT.timeZone)) return false;
        if (!Intrinsics.areEqual(this.timeOffSettings, otherT.timeOffSettings)) return false;
        if (!Intrinsics.areEqual(this.shiftTradeSettings, otherT.shiftTradeSettings)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.timeZone.hashCode()) * 31;
        result = (this.timeOffSettings.hashCode() + result) * 31;
        return this.shiftTradeSettings.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ManagementUnit(id=" + this.id + ", timeZone=" + this.timeZone + ", timeOffSettings=" + this.timeOffSettings + ", shiftTradeSettings=" + this.shiftTradeSettings + ")";
    }
}
