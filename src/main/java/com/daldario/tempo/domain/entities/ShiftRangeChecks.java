package com.daldario.tempo.domain.entities;

import korlibs.time.DateTimeRange;

import unnamed.wT;

public final class ShiftRangeChecks {
    /**
     * Only the shift's interval is tested. Other shift fields play no part.
     */
    public static final boolean isShiftInRange(DateTimeRange range, Shift shift) {
        wT.f(range, "<this>");
        wT.f(shift, "shift");
        return range.f(shift.interval, true);
    }
}
