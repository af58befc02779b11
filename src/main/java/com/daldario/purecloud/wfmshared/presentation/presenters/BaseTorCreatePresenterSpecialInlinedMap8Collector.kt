/*
 * Turns each selected date range into a localized StringDesc, picking a single-date or range
 * message and filling it with short-formatted start and end dates before emitting it downstream.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.util.formatShort
import com.soywiz.klock.Date

import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.format


import kotlinx.coroutines.flow.FlowCollector

class BaseTorCreatePresenterSpecialInlinedMap8Collector(val downstream: FlowCollector<StringDesc>,
    val outer: BaseTorCreatePresenterSpecialInlinedMap8) : FlowCollector<ClosedRange<Date>> {
  override suspend fun emit(value: ClosedRange<Date>) {
    // a single day gets its own message, otherwise the start and end are shown as a range
    val singleDay = value.start == value.endInclusive
    val selectedMessage = if (singleDay) MR.strings.torSelectedDate else MR.strings.torSelectedRange
    // Both dates are passed either way: for a one-day range torSelectedDate receives that date
    // twice, otherwise torSelectedRange gets start then end.
    val args = arrayOf<Any>(formatShort(value.start), formatShort(value.endInclusive))
    val description = selectedMessage.format(*args)
    downstream.emit(description)
  }
}
