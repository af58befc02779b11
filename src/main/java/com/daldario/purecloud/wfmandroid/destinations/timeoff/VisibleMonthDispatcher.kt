package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.YearMonth
import unnamed.CalendarAction

/** Sends the month now shown in the calendar to the presenter's store. */
class VisibleMonthDispatcher(private val create: DestinationTimeOffCreate) : suspend (YearMonth) -> Unit {
    override suspend operator fun invoke(first: YearMonth) {
        // Every emitted month is sent, even when it repeats the previous one.
        create.torPresenter.store.accept(CalendarAction.SetVisibleMonth((first.yearInt shl 4) or first.month1))
    }
}
