/*
 * Builds a ScheduleViewModelV2 over fixed fakes: a UTC clock at nine on the shift's Tuesday, one
 * published schedule spanning the week that starts on the preceding Sunday, and a single shift
 * stored under that month. Every dependency returns a fixed successful result, so the schedule
 * tests depend only on the clock and on the calls they make. viewModel accepts another
 * DateTimeSource for tests that need the real time.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.ActivityCode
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
import unnamed.UserId
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/** The schedule view model over one loaded week with one shift (Tuesday 2026-03-10, 09:00 UTC), as the schedule tests use it. */
object ScheduleFixture {
    /**
     * Start of the one shift and of its first activity; clock.now returns this instant.
     */
    val nine = DateTime(2026, 3, 10, 9, 0, 0)

    val clock = object : DateTimeSource {
        override fun now(): Instant = Instant.fromEpochMilliseconds(nine.unixMillisLong)
        override fun timeZone(): ZoneId = ZoneId.of("UTC")
        // The same calendar day as nine in UTC, so today and now agree.
        override fun today(): LocalDay = LocalDay(LocalDate.of(2026, 3, 10))
    }

    /**
     * One shift that begins at nine, dated to the Sunday that opens the published week. The meal
     * starts 240 * 60_000 ms, which is four hours, after nine, exactly where the 240-minute
     * on-queue block ends.
     */
    val shift = Shift(
        Shift.Id("shift-1"),
        ScheduleId("schedule-1"),
        Shift.ScheduleType.SHIFT,
        nine,
        480,
        450,
        Date(2026, 3, 8),
        listOf(
            Activity2("On queue", ActivityCode.Category.ON_QUEUE, Shift.ScheduleType.SHIFT, nine.unixMillis, 240, "", true, true, true, null),
            Activity2("Meal", ActivityCode.Category.MEAL, Shift.ScheduleType.SHIFT, nine.unixMillis + 240 * 60_000.0, 30, "", false, false, false, null),
        ),
    )

    fun viewModel(source: DateTimeSource = clock): ScheduleViewModelV2 {
        // One Unconfined scope serves as both the view-model scope and the background scope, so
        // launched work starts at once on the calling thread and runs until its first suspension.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        return ScheduleViewModelV2(
            unnamed.ViewModelScope(scope),
            BackgroundScope(scope),
            { _, _, _ ->
                Result.success(
                    ScheduleBundle(
                        listOf(PublishedSchedule(ScheduleId("schedule-1"), DateTimeRange(DateTime(2026, 3, 8), DateTime(2026, 3, 15)))),
                        mapOf(YearMonth(2026, 3) to mapOf(shift.id to shift)),
                    )
                )
            },
            { Result.success(ManagementUnit("mu", "UTC", ManagementUnit.TimeOffSettings(false, null, null), ManagementUnit.ShiftTradeSettings(true, false, false, 0, false, emptyList()))) },
            { Result.success(LoggedInUser(UserId("u"), "Agent", false, true, false, true, true, true, true)) },
            { Result.success(emptyMap()) },
            { Result.success(SearchTradesResult(emptyList())) },
            { Result.success(emptyMap()) },
            { _, _ -> Result.success(emptyMap()) },
            RunningLateRequestRules(-15 * 60_000.0, 15 * 60_000.0, 5.0..60.0, 15 * 60_000.0, 5 * 60_000.0),
            { Result.success(BusinessUnit("bu", "Unit", DayOfWeek.SUNDAY)) },
            { Result.success(it == FeatureToggle.LateExplanations) },
            { _, _ -> Result.success(emptyList()) },
            source,
        )
    }
}
