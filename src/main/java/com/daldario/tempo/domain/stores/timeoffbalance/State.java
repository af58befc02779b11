package com.daldario.tempo.domain.stores.timeoffbalance;

import com.daldario.tempo.domain.entities.ActivityCode;

import java.time.DayOfWeek;
import java.util.List;

import korlibs.time.TimeSpan;
import korlibs.time.YearMonth;
import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;

/**
 * Immutable snapshot of the time-off balance screen. balances, startDayOfWeek and currentJobId may
 * be null; selectedDate must not be, because hashCode dereferences it.
 */
public final class State {
    public final boolean loading;
    public final boolean refreshing;
    public final List<Entry> balances;
    public final String currentJobId;
    public final WDate selectedDate;
    public final int selectedMonth;
    public final DayOfWeek startDayOfWeek;

    /**
     * One balance row. activityCode is required; balance may be null, and a null balance hashes as
     * 0.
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
            return hashCode + (timeSpan == null ? 0 : java.lang.Double.hashCode(timeSpan.getMilliseconds()));
        }

        @Override
        public final String toString() {
            return "Entry(activityCode=" + this.activityCode + ", balance=" + this.balance + ")";
        }
    }

    /**
     * The argument order differs from the field order: the month comes before the date and
     * balances, and currentJobId comes last.
     */
    public State(boolean z, boolean z2, int i, WDate wDate, List<Entry> list, DayOfWeek dayOfWeek, String str) {
        this.loading = z;
        this.refreshing = z2;
        this.selectedMonth = i;
        this.selectedDate = wDate;
        this.balances = list;
        this.startDayOfWeek = dayOfWeek;
        this.currentJobId = str;
    }

    // Not supported: always throws.
    public State() {
        throw null;
    }

    // Bits of the mask select which fields are taken from the given state instead of the arguments.
    public static State copy(State state, boolean z, boolean z2, int i, WDate wDate, List list, DayOfWeek dayOfWeek, int i2) {
        boolean z3 = (i2 & 1) != 0 ? state.loading : z;
        boolean z4 = (i2 & 2) != 0 ? state.refreshing : z2;
        int i3 = (i2 & 4) != 0 ? state.selectedMonth : i;
        WDate wDate2 = (i2 & 8) != 0 ? state.selectedDate : wDate;
        List list2 = (i2 & 16) != 0 ? state.balances : list;
        DayOfWeek dayOfWeek2 = (i2 & 32) != 0 ? state.startDayOfWeek : dayOfWeek;
        String str = state.currentJobId;
        state.getClass();
        // The resulting selectedDate must be non-null, whether it is taken from state or from the
        // argument.
        Intrinsics.checkNotNullParameter(wDate2, "selectedDate");
        return new State(z3, z4, i3, wDate2, list2, dayOfWeek2, str);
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
        return this.loading == state.loading && this.refreshing == state.refreshing && KlockInterop.yearMonthEquals(this.selectedMonth, state.selectedMonth) && Intrinsics.areEqual(this.selectedDate, state.selectedDate) && Intrinsics.areEqual(this.balances, state.balances) && this.startDayOfWeek == state.startDayOfWeek && Intrinsics.areEqual(this.currentJobId, state.currentJobId);
    }

    @Override
    public final int hashCode() {
        int d = (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.refreshing)) * 31;
        int c = (d + Integer.hashCode(this.selectedMonth)) * 31;
        // selectedDate is dereferenced here, so a State with a null date cannot be hashed.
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
        boolean z = this.loading;
        boolean z2 = this.refreshing;
        String yearMonth = KlockInterop.yearMonthToString(this.selectedMonth);
        WDate wDate = this.selectedDate;
        List<Entry> list = this.balances;
        DayOfWeek dayOfWeek = this.startDayOfWeek;
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(z);
        sb.append(", refreshing=");
        sb.append(z2);
        sb.append(", selectedMonth=");
        sb.append(yearMonth);
        sb.append(", selectedDate=");
        sb.append(wDate);
        sb.append(", balances=");
        sb.append(list);
        sb.append(", startDayOfWeek=");
        sb.append(dayOfWeek);
        sb.append(", currentJobId=");
        return sb.append(this.currentJobId).append(")").toString();
    }
}
