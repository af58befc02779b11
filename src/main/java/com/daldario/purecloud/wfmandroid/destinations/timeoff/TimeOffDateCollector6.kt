/*
 * Turns each CalendarDay it receives into a Date built from its toDayKey result, then forwards it.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.util.toDayKey

import com.prolificinteractive.materialcalendarview.CalendarDay

import korlibs.time.Date

import kotlinx.coroutines.flow.FlowCollector

class TimeOffDateCollector6<T : Any?>(val downstream: FlowCollector<Date>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Any non-CalendarDay value throws ClassCastException here.
        downstream.emit(Date((value as CalendarDay).toDayKey()))
    }
}
