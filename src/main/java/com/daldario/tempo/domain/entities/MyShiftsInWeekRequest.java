/*
 * Wraps a required shift week as a request value whose cache action is fixed rather than stored.
 */
package com.daldario.tempo.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class MyShiftsInWeekRequest {
    public final Shift.ShiftWeek shiftWeekStart;

    // the cache action is always USE_CACHE
    public MyShiftsInWeekRequest(Shift.ShiftWeek shiftWeekStart) {
        CacheAction action = CacheAction.USE_CACHE;
        Intrinsics.checkNotNullParameter(shiftWeekStart, "shiftWeekStart");
        this.shiftWeekStart = shiftWeekStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyShiftsInWeekRequest)) return false;

        MyShiftsInWeekRequest otherT = (MyShiftsInWeekRequest) other;
        if (!Intrinsics.areEqual(this.shiftWeekStart, otherT.shiftWeekStart)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.shiftWeekStart.hashCode();
        // USE_CACHE is folded into the hash and printed by toString even though no field holds it.
        // equals compares only shiftWeekStart, and this stays consistent with hashCode because the
        // constant is the same for every instance.
        return 31 * result + CacheAction.USE_CACHE.hashCode();
    }

    @Override
    public final String toString() {
        return "MyShiftsInWeekRequest(shiftWeekStart=" + this.shiftWeekStart + ", cacheAction=" + CacheAction.USE_CACHE + ")";
    }
}
