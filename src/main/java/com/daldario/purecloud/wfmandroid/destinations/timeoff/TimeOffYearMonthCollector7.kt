/*
 * Converts each CalendarDay it receives into a YearMonth from its toMonthKey result and forwards
 * it downstream.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.util.toMonthKey

import com.prolificinteractive.materialcalendarview.CalendarDay

import korlibs.time.YearMonth

import kotlinx.coroutines.flow.FlowCollector

class TimeOffYearMonthCollector7<T : Any?>(val downstream: FlowCollector<YearMonth>) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Non-CalendarDay values throw ClassCastException here.
        downstream.emit(YearMonth((value as CalendarDay).toMonthKey()))
    }
}
