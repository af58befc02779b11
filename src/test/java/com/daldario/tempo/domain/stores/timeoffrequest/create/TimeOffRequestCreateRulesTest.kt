/*
 * Drives the create-request store through its CalendarAction inputs and asserts the state it
 * reaches and whatever arrives at its submit function. The store is built from fakes: a fixed
 * today, two activity codes, a management unit whose time-off settings carry spans of one and
 * thirty days, a business unit whose week starts on Monday, and a submit function that records
 * each submission and then fails. Every test first idles the main looper so loading finishes. It
 * then sends actions through send, which idles again after each one, so state is only read once
 * the store has handled the action.
 */
package com.daldario.tempo.domain.stores.timeoffrequest.create

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestSubmission
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import korlibs.time.Date
import korlibs.time.DateTimeSpan
import korlibs.time.Time
import korlibs.time.days
import korlibs.time.hours
import korlibs.time.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.BusinessUnit
import unnamed.CalendarAction

/**
 * The wizard's rules: how taps on the calendar make the range, which days can be taken, and that a
 * request is sent only with an activity code and a day (and, for a partial day, a start time).
 */
@RunWith(RobolectricTestRunner::class)
class TimeOffRequestCreateRulesTest {
    /**
     * Fixed today for the store; every expected date below is an offset from it.
     */
    private val today = Date(2026, 12, 16)
    private val vacation = ActivityCode(
        ActivityCode.ActivityCodeId("ac-vacation"), "Vacation", true, true, ActivityCode.Category.TIME_OFF,
        480, true, false, true, true,
    )
    /**
     * Differs from vacation in its id, its name, the MEETING category and agentTimeOffSelectable
     * set to false, so the store has a code it must leave out of the offered list.
     */
    private val meeting = vacation.copy(id = ActivityCode.ActivityCodeId("ac-meeting"), name = "Meeting",
        category = ActivityCode.Category.MEETING, agentTimeOffSelectable = false)
    /**
     * Every submission the store hands to its submit function, in order; the tests expect it to be
     * either empty or to hold exactly one.
     */
    private val submitted = mutableListOf<TimeOffRequestSubmission>()

    /**
     * Fakes in constructor order. The lookups succeed while submit, estimate and balance all fail,
     * so the tests see the request that was built without any success handling running.
     */
    private val store = TimeOffRequestCreateStoreFactory(
        DefaultStoreFactory(),
        { today },
        { Result.success(listOf(vacation, meeting).associateBy { it.id }) },
        {
            // The tests expect the one-day and thirty-day spans here to put minDate at today plus
            // 1 and maxDate at today plus 30.
            Result.success(ManagementUnit("mu-1", "America/New_York",
                ManagementUnit.TimeOffSettings(true, DateTimeSpan(days = 1), DateTimeSpan(days = 30)), null))
        },
        { Result.success(BusinessUnit("bu-1", "BU", java.time.DayOfWeek.MONDAY)) },
        { Result.success(emptyMap()) },
        { submission -> submitted += submission; Result.failure<TimeOffRequest>(IllegalStateException("not sent in this test")) },
        { Result.failure(IllegalStateException("no estimate in this test")) },
        { _, _, _ -> Result.failure(IllegalStateException("no balance in this test")) },
    ).create().also { it.init() }

    private fun send(action: CalendarAction) {
        store.accept(action)
        // Runs whatever the store posted to the main looper, so the next assertion sees the action
        // already handled.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Calendar taps arrive as the date's encoded value, the same form the calendar action carries.
     */
    private fun click(date: Date) = send(CalendarAction.OnDateClicked(date.encoded))

    @Test
    fun loadingOffersOnlySelectableTimeOffCodesWithinTheSubmissionRange() {
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(vacation), store.state.activityCodes)
        assertEquals(today + 1.days, store.state.minDate)
        assertEquals(today + 30.days, store.state.maxDate)
        assertEquals(korlibs.time.DayOfWeek.Monday, store.state.weekStart)
    }

    @Test
    fun tapsMakeARangeEitherWayAndAThirdTapStartsOver() {
        ShadowLooper.idleMainLooper()
        // Tapping the later day first still gives the ordered range from today+3 to today+5.
        click(today + 5.days)
        click(today + 3.days)
        assertEquals((today + 3.days)..(today + 5.days), store.state.dateRange)
        click(today + 8.days)
        assertEquals((today + 8.days)..(today + 8.days), store.state.dateRange)
        // Days before the earliest or after the latest submission day are not taken.
        click(today)
        // Today is one day before minDate and today+31 one day past maxDate, so both taps are
        // ignored and the single-day range stays.
        click(today + 31.days)
        assertEquals((today + 8.days)..(today + 8.days), store.state.dateRange)
    }

    @Test
    fun nothingIsSentWithoutAnActivityCodeOrADay() {
        ShadowLooper.idleMainLooper()
        // A code but no day.
        send(CalendarAction.SetActivityCodeById(vacation.id))
        // The first step would move to validation and the second would submit, as the partial-day
        // test shows; here neither leaves CREATE.
        send(CalendarAction.StepForward.INSTANCE)
        send(CalendarAction.StepForward.INSTANCE)
        assertEquals(TimeOffRequestCreate.State.WizardStep.CREATE, store.state.wizardStep)

        // A day but no code: an id that names no selectable code leaves none chosen.
        send(CalendarAction.SetActivityCodeById(meeting.id))
        assertNull(store.state.selectedActivityCode)
        click(today + 2.days)
        send(CalendarAction.StepForward.INSTANCE)
        send(CalendarAction.StepForward.INSTANCE)
        assertEquals(TimeOffRequestCreate.State.WizardStep.CREATE, store.state.wizardStep)
        assertTrue(submitted.isEmpty())
    }

    @Test
    fun aPartialDayNeedsAStartTimeAndIsSentAsStartInstants() {
        ShadowLooper.idleMainLooper()
        send(CalendarAction.SetActivityCodeById(vacation.id))
        click(today + 2.days)
        click(today + 3.days)
        send(CalendarAction.SetFullDay(false))
        // 4.hours is 14,400,000 ms, which the submission is expected to carry as 240 daily
        // minutes.
        send(CalendarAction.SetDuration(4.hours.milliseconds))
        // With no start time set yet, stepping forward stays on CREATE.
        send(CalendarAction.StepForward.INSTANCE)
        assertEquals(TimeOffRequestCreate.State.WizardStep.CREATE, store.state.wizardStep)

        send(CalendarAction.SetStartTime(Time(10, 0).encoded.milliseconds))
        send(CalendarAction.StepForward.INSTANCE)
        assertEquals(TimeOffRequestCreate.State.WizardStep.CREATE_VALIDATE, store.state.wizardStep)
        // From CREATE_VALIDATE, this step submits.
        send(CalendarAction.StepForward.INSTANCE)

        val submission = submitted.single()
        assertEquals(240, submission.dailyDurationMinutes)
        assertNull(submission.fullDayManagementUnitDates)
        // One start instant for each of the two days in the range.
        assertEquals(2, submission.partialDayStartDateTimes.size)
    }

    @Test
    fun fullDaysAreSentAsManagementUnitDates() {
        ShadowLooper.idleMainLooper()
        send(CalendarAction.SetActivityCodeById(vacation.id))
        click(today + 2.days)
        click(today + 3.days)
        send(CalendarAction.SetNotes("family"))
        send(CalendarAction.StepForward.INSTANCE)
        send(CalendarAction.StepForward.INSTANCE)

        val submission = submitted.single()
        // Today plus two and plus three days, written as plain day strings; for a full-day request
        // the partial-day list is null.
        assertEquals(listOf("2026-12-18", "2026-12-19"), submission.fullDayManagementUnitDates)
        assertNull(submission.partialDayStartDateTimes)
        assertEquals("family", submission.notes)
        assertEquals(vacation.id, submission.activityCodeId)
    }
}
