/*
 * Loads the schedule for the month or months spanning shiftWeekStart through seven days later,
 * merges every user's shift map into one list, and filters it, returning the filtered shifts
 * paired with the loaded users.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.utilities.toPackedDate
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.plus
import korlibs.time.wrapped.WDate

private suspend fun CreateUpdateShiftTradeExecutor.fetchTradedShifts(
    action: CacheAction,
): Pair<List<*>, List<Shift>> {
    val startDate = shiftWeekStart.date
    val start = toPackedDate(startDate)
    val loadStart = YearMonth(start)

    // The end is seven days after the start, so a week that crosses a month boundary loads both
    // months; for example, a start on Jan 28 gives an end of Feb 4 and loads January through
    // February.
    val endDate = WDate(startDate.value + 7.days)
    val end = toPackedDate(endDate)
    val loadEnd = YearMonth(end)

    val (users, trades) = scheduleLoader(
        loadStart, loadEnd, action,
    ).getOrThrow()

    val userShifts = mutableListOf<Shift>()
    trades.values.forEach { user ->
        userShifts.addAll(user.values)
    }

    // Shifts of this schedule, plus full-day time off starting within the week
    val userShiftsThisWeek = userShifts.filter { shift ->
        shift.scheduleId == this.scheduleId
            && shift.scheduleType == Shift.ScheduleType.SHIFT
            || (
            shift.scheduleType == Shift.ScheduleType.FULL_DAY_TIME_OFF
                && shift.start.date in shiftWeekStart.date.value..(shiftWeekStart.date.value + 6.days)
            )
    }
    // Since && binds tighter than ||, full-day time off passes whatever its scheduleId is, while
    // this schedule's shifts pass on any loaded date.
    return Pair(users, userShiftsThisWeek)
}
