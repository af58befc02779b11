package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.YearMonth
import korlibs.time.minutes
import unnamed.DateTimeSource
import unnamed.RunningLateRequestRules
import unnamed.ScheduleContext
import unnamed.ScheduleItem
import unnamed.ScheduleShift
import unnamed.toScheduleShift

/**
 * The shifts that start in [range] (a shift belongs to the day it starts on), earliest first, with
 * the user's trade of each when the user may see trades.
 */
fun shiftsInRange(
    range: DateTimeRange,
    shifts: Map<YearMonth, Map<Shift.Id, Shift>>?,
    context: ScheduleContext,
    dateTimeSource: DateTimeSource,
): Sequence<ScheduleShift> {
    val all = shifts?.values?.asSequence()?.flatMap { it.values.asSequence() } ?: emptySequence()
    return all
        .filter { range.contains(it.start) }
        .distinctBy { it.id }
        .sortedBy { it.start }
        .map { shift ->
            val trade = if (context.canViewMyTrades && context.tradeSettings?.enabled == true) {
                context.trades.firstOrNull { it.offeredShiftKey == shift.id || it.receivingShiftId == shift.id }
            } else {
                null
            }
            shift.toScheduleShift(trade = trade, explanations = context.explanations)
        }
}

/**
 * The shift starting on [day], or an empty entry for that day.
 */
fun List<ScheduleShift>.shiftOn(day: Date): ScheduleShift =
    firstOrNull { it.shift?.start?.date == day } ?: ScheduleShift(day, null, emptyList(), null)

/**
 * The activity the user can report running late for: the first activity of a shift that starts
 * within the rules' window around now.
 */
fun getEligibleLateActivity(
    shifts: Map<YearMonth, Map<Shift.Id, Shift>>?,
    explanations: Map<AdherenceExplanation.Id, AdherenceExplanation>,
    rules: RunningLateRequestRules,
    dateTimeSource: DateTimeSource,
): ScheduleItem.Activity? {
    val now = DateTime(dateTimeSource.now().toEpochMilliseconds())
    val window = rules.eligibleActivityRange()
    val day = DateTimeRange(now - (24 * 60).minutes, now + (24 * 60).minutes)
    return shiftsInRange(day, shifts, ScheduleContext(false, null, emptyList(), explanations.values.toList()), dateTimeSource)
        .flatMap { it.items.asSequence() }
        .filterIsInstance<ScheduleItem.Activity>()
        .firstOrNull { window.contains(it.start) }
}
