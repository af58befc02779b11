/*
 * Expands a week request into the year-month of each of its seven days. It adds 0 to 6 days to the
 * week start and converts each resulting day through a packed date.
 */
package com.daldario.tempo.domain.entities;

import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.TimeSpan;
import korlibs.time.YearMonth;
import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;

public final class ShiftYearMonths {
    // One year-month per day of the requested week, starting at the week's first day.
    public static final ArrayList<YearMonth> getYearMonths(MyShiftsInWeekRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        ArrayList<YearMonth> yearMonths = new ArrayList<>(7);
        for (int index = 0; index < 7; index++) {
            WDate weekStart = request.shiftWeekStart.getDate();
            WDate day = KlockInterop.plusDays(weekStart, index);
            int yearMonthPacked = KlockExtensionsKt.toPackedDate(day);
            // Duplicates are kept, so the list always has seven entries. For example, a week
            // starting on the 29th of a 30-day month gives two entries for that month, then five
            // for the next.
            yearMonths.add(KlockInterop.yearMonthOf(yearMonthPacked));
        }
        return yearMonths;
    }
}
