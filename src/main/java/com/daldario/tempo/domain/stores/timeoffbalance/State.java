/*
 * Immutable snapshot of the time-off balance screen: load and refresh flags, the selected month
 * and date, the first weekday, a job id and an optional list of activity-code balances. Messages
 * such as SetBalances build the next snapshot through copy, whose bit mask chooses field by field
 * between the old state and the new argument. The job id is always carried over from the old
 * state. Equality, hashing and toString cover all seven fields, and the month is handled as a
 * packed int through KlockInterop.
 */
package com.daldario.tempo.domain.stores.timeoffbalance;

import com.daldario.tempo.domain.entities.ActivityCode;

import java.time.DayOfWeek;
import java.util.List;

import korlibs.time.TimeSpan;
import korlibs.time.YearMonth;
import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;

public final class State {
    public final boolean loading;
    public final boolean refreshing;
    public final List<Entry> balances;
    public final String currentJobId;
    public final WDate selectedDate;
    /**
     * The year-month is held as an int; compare and print it with the KlockInterop helpers, not as
     * a plain number.
     */
    public final int selectedMonth;
    public final DayOfWeek startDayOfWeek;

    /**
     * One balance row: an activity code, which is required, and a balance span, which may be null
     * and is handled by equals and hashCode.
     */
    public static final class Entry {
        public final ActivityCode activityCode;
        public final TimeSpan balance;

        public Entry(ActivityCode activityCode, TimeSpan timeSpan) {
            Intrinsics.checkNotNullParameter(activityCode, "activityCode");
            this.activityCode = activityCode;
            this.balance = timeSpan;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            return Intrinsics.areEqual(this.activityCode, entry.activityCode) && Intrinsics.areEqual(this.balance, entry.balance);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.activityCode.hashCode() * 31;
            TimeSpan timeSpan = this.balance;
            // The span hashes by its millisecond value, so spans of equal length hash alike; a
            // null span contributes 0.
            return hashCode + (timeSpan == null ? 0 : java.lang.Double.hashCode(timeSpan.getMilliseconds()));
        }

        @Override
        public final String toString() {
            return "Entry(activityCode=" + this.activityCode + ", balance=" + this.balance + ")";
        }
    }

    public State(boolean loading, boolean refreshing, int selectedMonth, WDate selectedDate, List<Entry> balances, DayOfWeek startDayOfWeek, String currentJobId) {
        this.loading = loading;
        this.refreshing = refreshing;
        this.selectedMonth = selectedMonth;
        this.selectedDate = selectedDate;
        this.balances = balances;
        this.startDayOfWeek = startDayOfWeek;
        this.currentJobId = currentJobId;
    }

    // Not supported: always throws.
    public State() {
        throw null;
    }

    // Bits of the mask select which fields are taken from the given state instead of the arguments.
    public static State copy(State state, boolean loading, boolean refreshing, int selectedMonth, WDate selectedDate, List balances, DayOfWeek startDayOfWeek, int mask) {
        // Bit 1 keeps loading, 2 refreshing, 4 selectedMonth, 8 selectedDate, 16 balances and 32
        // startDayOfWeek. For example, mask 46 keeps everything except loading and balances.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        boolean newRefreshing = (mask & 2) != 0 ? state.refreshing : refreshing;
        int newSelectedMonth = (mask & 4) != 0 ? state.selectedMonth : selectedMonth;
        WDate newSelectedDate = (mask & 8) != 0 ? state.selectedDate : selectedDate;
        List newBalances = (mask & 16) != 0 ? state.balances : balances;
        DayOfWeek newStartDayOfWeek = (mask & 32) != 0 ? state.startDayOfWeek : startDayOfWeek;
        String currentJobId = state.currentJobId;
        // Throws NullPointerException when state is null, before any new object is made.
        state.getClass();
        // The chosen date must be non-null, whether it came from the old state or from the
        // argument; hashCode relies on this.
        Intrinsics.checkNotNullParameter(newSelectedDate, "selectedDate");
        return new State(newLoading, newRefreshing, newSelectedMonth, newSelectedDate, newBalances, newStartDayOfWeek, currentJobId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        // Months compare through yearMonthEquals rather than ==; enums and booleans compare by
        // identity, and the other fields by value.
        return this.loading == state.loading && this.refreshing == state.refreshing && KlockInterop.yearMonthEquals(this.selectedMonth, state.selectedMonth) && Intrinsics.areEqual(this.selectedDate, state.selectedDate) && Intrinsics.areEqual(this.balances, state.balances) && this.startDayOfWeek == state.startDayOfWeek && Intrinsics.areEqual(this.currentJobId, state.currentJobId);
    }

    @Override
    public final int hashCode() {
        int d = (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.refreshing)) * 31;
        int c = (d + Integer.hashCode(this.selectedMonth)) * 31;
        // There is no null guard here, so a State built directly with a null date throws at this
        // point.
        int hashCode = (c + this.selectedDate.hashCode()) * 31;
        List<Entry> list = this.balances;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        DayOfWeek dayOfWeek = this.startDayOfWeek;
        int hashCode3 = (hashCode2 + (dayOfWeek == null ? 0 : dayOfWeek.hashCode())) * 31;
        String str = this.currentJobId;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The month is printed as a formatted year-month, not as its raw int.
        String yearMonth = KlockInterop.yearMonthToString(this.selectedMonth);
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", selectedMonth=");
        sb.append(yearMonth);
        sb.append(", selectedDate=");
        sb.append(this.selectedDate);
        sb.append(", balances=");
        sb.append(this.balances);
        sb.append(", startDayOfWeek=");
        sb.append(this.startDayOfWeek);
        sb.append(", currentJobId=");
        return sb.append(this.currentJobId).append(")").toString();
    }
}
