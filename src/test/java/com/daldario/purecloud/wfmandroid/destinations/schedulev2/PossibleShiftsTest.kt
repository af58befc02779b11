package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.WFMApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import unnamed.LocalDay
import unnamed.LoggedInUserHelper
import unnamed.PossibleShift
import unnamed.SuspendLoader
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

private val zone = ZoneId.of("America/New_York")

/** Signs the stub's agent in and reads the possible shifts of [first]..[last] through the signed-in user's repository. */
private fun signInAndReadPossibleShifts(first: LocalDate, last: LocalDate): List<PossibleShift> {
    SignInDriver().signInToSchedule()
    val app = RuntimeEnvironment.getApplication() as WFMApplication
    val user = app.di.direct.instance<LoggedInUserHelper>().current!!
    val possibleShifts = app.di.on(user).direct.instance<SuspendLoader>()
    // Off the main thread, which the waiting below keeps running.
    var result: Result<List<PossibleShift>>? = null
    Thread { result = runBlocking { possibleShifts.execute(LocalDay(first)..LocalDay(last)) } }.start()
    SignInDriver.waitFor { result != null }
    return result!!.getOrThrow()
}

/**
 * The schedule's possible shifts, as the signed-in user's repository reads them from the stub: the days asked
 * for are widened to whole business-unit weeks (Monday to Sunday), each of the agent's working days gives one
 * shift from 08:00 in the unit's zone, spanning its intervals, paid for the intervals with work in them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PossibleShiftsTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aWednesdayToTuesdayGivesTheWorkingDaysOfBothWeeks() {
        val wednesday = LocalDate.now(zone).plusWeeks(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY))
        val shifts = signInAndReadPossibleShifts(wednesday, wednesday.plusDays(6))

        val monday = wednesday.minusDays(2)
        val workingDays = (0L until 14L).map { monday.plusDays(it) }
            .filter { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
        assertEquals(workingDays.map { it.atTime(LocalTime.of(8, 0)).atZone(zone).toInstant() },
            shifts.map { Instant.ofEpochMilli(it.start.toEpochMilliseconds()) })
        // The day's activities last 510 minutes; the possible shift reaches an hour past each end of them.
        assertTrue(shifts.all { it.lengthMinutes == 630 && it.paidMinutes == 510 })
    }
}

/** One day that begins a business-unit week still gives that week's possible shifts (own class: one sign-in a JVM). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PossibleShiftsOfOneDayTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aSingleMondayGivesItsShift() {
        // The first day of a business-unit week, alone.
        val monday = LocalDate.now(zone).plusWeeks(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        val shifts = signInAndReadPossibleShifts(monday, monday)

        assertTrue(shifts.map { Instant.ofEpochMilli(it.start.toEpochMilliseconds()) }.toString(),
            monday.atTime(LocalTime.of(8, 0)).atZone(zone).toInstant() in shifts.map { Instant.ofEpochMilli(it.start.toEpochMilliseconds()) })
    }
}
