/*
 * Builds the date range selected in ScheduleViewModelV2: either the single anchor date, or a week
 * from the adjusted anchor trimmed to the view model's bounds. The function reference's receiver
 * must be that view model, and invoke returns the range without suspending.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.utilities.advanceToDayOfWeek
import java.time.DayOfWeek
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import korlibs.time.Date
import korlibs.time.days
import korlibs.time.plus
import unnamed.WeekConfig

// Function reference computing ScheduleViewModelV2's selected date range.

@Suppress("unused")
internal class ScheduleViewModelV2SelectedRange1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function4<Date, Boolean, DayOfWeek?, Continuation<Any?>, Any?> {
    override fun invoke(date: Date, shouldSelectWeek: Boolean, weekStartsOn: DayOfWeek?, `$completion`: Continuation<Any?>): Any? {
        val viewModel = receiver as ScheduleViewModelV2
        val anchor = date
        return if (shouldSelectWeek) {
            // The week containing the anchor, clamped to the view model's date bounds.
            val weekStart = anchor.advanceToDayOfWeek(weekStartsOn ?: WeekConfig.WEEK_START)
            val lowerBound = maxOf(weekStart, viewModel.firstDayOfMonthIndex)
            // Six days on gives a seven-day inclusive week; e.g. a start on the 10th ends on the
            // 16th unless lastDayIndex comes earlier.
            val upperRaw = weekStart + 6.days
            val upperBound = if (upperRaw <= viewModel.lastDayIndex) upperRaw else viewModel.lastDayIndex
            lowerBound..upperBound
        } else {
            anchor..anchor
        }
    }
}
