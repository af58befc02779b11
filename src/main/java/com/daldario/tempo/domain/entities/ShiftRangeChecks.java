/*
 * Tests whether a shift's interval overlaps a DateTimeRange, passing true as the inclusive flag of
 * the library's intersectsWith.
 */
package com.daldario.tempo.domain.entities;

import korlibs.time.DateTimeRange;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftRangeChecks {
    public static final boolean isShiftInRange(DateTimeRange range, Shift shift) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        Intrinsics.checkNotNullParameter(shift, "shift");
        return range.intersectsWith(shift.getInterval(), true);
    }
}
