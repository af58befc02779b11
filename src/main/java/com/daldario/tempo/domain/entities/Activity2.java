/*
 * Holds one immutable schedule activity: its name, category and schedule type, a start instant
 * kept as a double, and a length in minutes. It also keeps an optional description, optional
 * payable minutes and three flags for paid time, work time and default status. The nested
 * ActivityStart wraps a WDateTime on its own. equals compares every field, hashCode folds all ten
 * with a multiply-by-31 chain, and toString renders the start as a whole-millisecond DateTime
 * text.
 */
package com.daldario.tempo.domain.entities;

import korlibs.time.wrapped.WDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Activity2 {
    public final String name;
    public final ActivityCode.Category category;
    public final Shift.ScheduleType type;
    /**
     * startTime is the raw unix-millis double of a DateTime.
     */
    public final double startTime;
    public final int lengthInMinutes;
    public final String description;
    public final boolean countsAsPaidTime;
    public final boolean countsAsWorkTime;
    public final boolean isDefault;
    public final Integer payableMinutes;

    /**
     * ActivityStart carries a single WDateTime. Its equality and hash come straight from that
     * value, so dateTime must be non-null before hashCode is called.
     */
    public static final class ActivityStart {
        public final WDateTime dateTime;

        public ActivityStart(WDateTime dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActivityStart)) return false;

            ActivityStart otherT = (ActivityStart) other;
            if (!Intrinsics.areEqual(this.dateTime, otherT.dateTime)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.dateTime.hashCode();
            return result;
        }

        @Override
        public final java.lang.String toString() {
            return "ActivityStart(dateTime=" + this.dateTime + ")";
        }
    }

    /**
     * Stores every argument as given, with no null checks. lengthInMinutes and payableMinutes are
     * not range-checked.
     */
    public Activity2(String name, ActivityCode.Category category, Shift.ScheduleType type, double startTime, int lengthInMinutes, String description, boolean countsAsPaidTime, boolean countsAsWorkTime, boolean isDefault, Integer payableMinutes) {
        this.name = name;
        this.category = category;
        this.type = type;
        this.startTime = startTime;
        this.lengthInMinutes = lengthInMinutes;
        this.description = description;
        this.countsAsPaidTime = countsAsPaidTime;
        this.countsAsWorkTime = countsAsWorkTime;
        this.isDefault = isDefault;
        this.payableMinutes = payableMinutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Activity2)) return false;
        Activity2 otherObject = (Activity2) other;

        if (!Intrinsics.areEqual(this.name, otherObject.name)) return false;
        if (this.category != otherObject.category) return false;
        if (this.type != otherObject.type) return false;

        // Double.compare is used instead of ==, so two NaN start times count as equal while 0.0
        // and -0.0 do not, which matches Double.hashCode below.
        if (Double.compare(this.startTime, otherObject.startTime) != 0) return false;

        if (this.lengthInMinutes != otherObject.lengthInMinutes) return false;
        if (!Intrinsics.areEqual(this.description, otherObject.description)) return false;

        if (this.countsAsPaidTime != otherObject.countsAsPaidTime) return false;
        if (this.countsAsWorkTime != otherObject.countsAsWorkTime) return false;
        if (this.isDefault != otherObject.isDefault) return false;
        if (!Intrinsics.areEqual(this.payableMinutes, otherObject.payableMinutes)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // name, category and type are dereferenced without a null check, so hashCode throws
        // NullPointerException if any is null. description and payableMinutes contribute 0 when
        // null.
        int result = this.name.hashCode() * 31;
        result = (this.category.hashCode() + result) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (Double.hashCode(this.startTime) + result) * 31;
        result = (Integer.hashCode(this.lengthInMinutes) + result) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (Boolean.hashCode(this.countsAsPaidTime) + result) * 31;
        result = (Boolean.hashCode(this.countsAsWorkTime) + result) * 31;
        result = (Boolean.hashCode(this.isDefault) + result) * 31;
        Integer payableMinutes = this.payableMinutes;
        return result + (payableMinutes != null ? payableMinutes.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        // The cast to long drops the fraction: a startTime of 1500.7 prints as DateTime(1500). The
        // whole text is labelled Activity.
        String startTime = "DateTime(" + (long) this.startTime + ")";
        return "Activity(name=" + this.name + ", category=" + this.category + ", type=" + this.type + ", startTime=" + startTime + ", lengthInMinutes=" + this.lengthInMinutes + ", description=" + this.description + ", countsAsPaidTime=" + this.countsAsPaidTime + ", countsAsWorkTime=" + this.countsAsWorkTime + ", isDefault=" + this.isDefault + ", payableMinutes=" + this.payableMinutes + ")";
    }
}
