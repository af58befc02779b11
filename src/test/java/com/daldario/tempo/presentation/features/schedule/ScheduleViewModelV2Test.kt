/*
 * Exercises the ScheduleViewModelV2 that ScheduleFixture builds: day-index numbering, week-view
 * paging, loading one day and its month calendar, and the daily limit on late requests. The first
 * three tests run on the fixture's fixed clock. The last one swaps in a real-time UTC source so
 * that its five requests fall on the model's current day. Loads are joined, and flows are read
 * through .value.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BackgroundScope
import unnamed.BusinessUnit
import unnamed.DateTimeSource
import unnamed.LocalDay
import unnamed.LoggedInUser
import unnamed.PublishedSchedule
import unnamed.RunningLateRequestRules
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.ScheduleItem
import unnamed.SearchTradesResult
import unnamed.Strings
import unnamed.UserId
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

class ScheduleViewModelV2Test {

    private fun viewModel() = ScheduleFixture.viewModel()

    @Test
    fun dayIndexesCountFromOneMonthBeforeToday() {
        val model = viewModel()
        // One month before the fixture's today; day index 0 names this date.
        assertEquals(Date(2026, 2, 10), model.firstDate)
        assertEquals(0, model.dayIndex(Date(2026, 2, 10)))
        // Selecting by index round-trips: the index of a date selects that same date.
        model.selectDay(model.dayIndex(Date(2026, 3, 12)))
        assertEquals(Date(2026, 3, 12), model.selectedDate.value)
    }

    @Test
    fun weekViewStepsFromWeekStartToWeekStart() {
        val model = viewModel()
        model.isWeekView.value = true
        // From Tuesday, the next week begins on the following Sunday, the fixture's first day of
        // week; going back lands on the Sunday of today's week.
        model.goToNext()
        assertEquals(Date(2026, 3, 15), model.selectedDate.value)
        model.goToPrevious()
        assertEquals(Date(2026, 3, 8), model.selectedDate.value)
    }

    @Test
    fun loadingADayShowsItsActivities() = runBlocking {
        val model = viewModel()
        val day = model.dayModel(model.dayIndex(Date(2026, 3, 10)))
        // load returns a Job, and joining it makes sure the items are in place before they are
        // read.
        day.load(CacheAction.USE_CACHE).join()
        val items = day.items.value.filterIsInstance<ScheduleItem.Activity>()
        assertEquals(listOf("On queue", "Meal"), items.map { it.name })
        // The paid minutes of the two activities add up to 240.
        assertEquals(240, items.sumOf { it.paidMinutes })
        val month = model.calendarModel(Date(2026, 3, 1))
        assertTrue(month.hasShifts(Date(2026, 3, 10)))
        assertFalse(month.hasShifts(Date(2026, 3, 11)))
        assertEquals(DayOfWeek.SUNDAY, model.firstDayOfWeek.value)
        // The fixture's toggle lookup reads true only for LateExplanations.
        assertTrue(model.runningLateEnabled.value)
    }

    @Test
    fun aLateRequestInTheLastMinuteOfTheDayCountsTowardTheDailyLimit() = runBlocking {
        val utc = java.time.ZoneOffset.UTC
        // Uses the real current time rather than the fixture's, so the model's today and the
        // requests' day are the same UTC day.
        val now = kotlinx.datetime.Clock.System.now()
        val model = ScheduleFixture.viewModel(object : DateTimeSource {
            override fun now(): Instant = now
            override fun timeZone(): ZoneId = utc
            override fun today(): LocalDay = LocalDay(LocalDate.now(utc))
        })
        // The zone is also set on the model so that its day boundaries are in UTC as well.
        model.currentTimeZone.value = utc
        val today = java.time.Instant.ofEpochMilli(now.toEpochMilliseconds()).atZone(utc).toLocalDate()
        // Four requests in the morning and the fifth (the daily maximum) at 23:59:30 of the same day.
        val starts = (1..4).map { today.atTime(it, 0) } + today.atTime(23, 59, 30)
        model.adherenceExplanations.value = starts.mapIndexed { index, start ->
            val id = AdherenceExplanation.Id("late-$index")
            id to AdherenceExplanation(id, Instant.fromEpochMilliseconds(start.toInstant(utc).toEpochMilli()), 15, null, AdherenceExplanation.Status.Pending)
        }.toMap()
        // The test relies on this tick to make the model re-read the explanations set above before
        // the reason is checked.
        model.refreshTicks.emit(Unit)
        // The last request sits thirty seconds before midnight and still counts toward the same
        // day, so the limit is reached.
        assertEquals(Strings.lateRequestLimitReached, model.lateRequestDisabledReason.value)
    }
}
