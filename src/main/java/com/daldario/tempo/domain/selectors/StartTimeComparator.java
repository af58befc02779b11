/*
 * Compares two time-off request list cells by the first date in each cell's dates list, so a list
 * sorted with it runs from the earliest start date to the latest.
 */
package com.daldario.tempo.domain.selectors;

import java.util.Comparator;

import korlibs.time.DateTime;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;
import unnamed.TimeOffRequestListCellData;

/* Orders cell data by the date picked from each item's dates. */
public final class StartTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // firstOrNull gives null for an empty dates list, and compareValues ranks null below any
        // date, so cells without dates sort first; arguments of any other type fail the cast.
        return ComparisonsKt.compareValues((DateTime) CollectionsKt.firstOrNull(((TimeOffRequestListCellData) first).dates), (DateTime) CollectionsKt.firstOrNull(((TimeOffRequestListCellData) second).dates));
    }
}
