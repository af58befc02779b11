package com.daldario.tempo.domain.entities;

import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.TimeSpan;
import korlibs.time.YearMonth;
import korlibs.time.wrapped.WDate;

import unnamed.Xm;
import unnamed.ZS;
import unnamed.aT;
import unnamed.pm0;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftYearMonths {
    // One year-month per day of the requested week, starting at the week's first day.
    public static final ArrayList getYearMonths(MyShiftsInWeekRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        ZS range = pm0.H(0, 7);
        ArrayList yearMonths = new ArrayList<>(Xm.T(range, 10));
        aT iterator = range.iterator();
        while (iterator.A) {
            int index = iterator.a();
            WDate weekStart = request.shiftWeekStart.date;
            List<Integer> spans = TimeSpan.z;
            int packedDate = korlibs.time.b.b(TimeSpan.a.a(index), weekStart.y);
            int yearMonthPacked = KlockExtensionsKt.toPackedDate(new WDate(packedDate));
            // Days in the same month each add their own entry and nothing is de-duplicated, so a
            // week that stays in one month repeats the same year-month.
            yearMonths.add(new YearMonth(yearMonthPacked));
        }
        return yearMonths;
    }
}
