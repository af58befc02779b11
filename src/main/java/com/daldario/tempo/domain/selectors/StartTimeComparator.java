package com.daldario.tempo.domain.selectors;

import java.util.Comparator;

import korlibs.time.DateTime;

import kotlin.collections.d;

import unnamed.ComparatorUtils;
import unnamed.TimeOffRequestListCellData;

/* Orders cell data by the date picked from each item's dates. */
public final class StartTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast to TimeOffRequestListCellData, so any other element type throws
        // ClassCastException.
        return ComparatorUtils.compareValues((DateTime) d.p0(((TimeOffRequestListCellData) first).dates), (DateTime) d.p0(((TimeOffRequestListCellData) second).dates));
    }
}
