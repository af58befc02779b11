/*
 * Checks how TimeOffRequestListViewModel splits an agent's requests into pending, this week's and
 * upcoming lists, and how it orders and formats them. Each test feeds the model a fixed set of
 * requests, a business unit whose week start decides what this week covers, and a clock. The
 * fourth dependency throws if it is called, so any call to it fails the test. The Robolectric
 * runner supplies an Application so that date titles can be formatted with a real context. The
 * first test uses a fixed clock; the second uses the real time and the system zone to test the
 * boundary at the start of the week.
 */
package com.daldario.tempo.presentation.features.timeoffrequest.list

import android.app.Application
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.UserTimeOffRequests
import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BackgroundScope
import unnamed.BusinessUnit
import unnamed.LoggedInUser
import unnamed.UserId
import java.time.DayOfWeek

/** The time-off list's sections: pending requests, approved ones this week and approved ones later. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeOffRequestListViewModelTest {

    private val user = UserId("agent")

    /**
     * Builds requests that differ only in id, status and full-day date strings; every other field,
     * including the activity code and the user, is the same.
     */
    private fun request(id: String, status: TimeOffRequest.Status, vararg dates: String) = TimeOffRequest(
        TimeOffRequest.Id(id), true, ActivityCode(
            ActivityCode.ActivityCodeId("vacation"), "Vacation", true, false, ActivityCode.Category.TIME_OFF,
            480, true, false, true, true
        ), status, null, true, emptyList(), dates.toList(), 480, null, listOf(480), "", "Agent", "2026-12-01", user
    )

    @Test
    fun sections() = runBlocking {
        // The clock is fixed at noon UTC on the day before w's date and the week starts on Sunday.
        // So w falls in the current week, u falls about five weeks later, and p is pending.
        val requests = linkedMapOf(
            "w" to request("w", TimeOffRequest.Status.APPROVED, "2026-12-17"),
            "u" to request("u", TimeOffRequest.Status.APPROVED, "2027-01-20", "2027-01-21"),
            "p" to request("p", TimeOffRequest.Status.PENDING, "2026-12-18"),
        )
        val loggedIn = LoggedInUser(user, "Agent", false, true, false, false, true, false, false)
        val viewModel = TimeOffRequestListViewModel(
            BackgroundScope(CoroutineScope(Dispatchers.Unconfined)),
            { Result.success(BusinessUnit("bu", "Unit", DayOfWeek.SUNDAY)) },
            { Result.success(UserTimeOffRequests(emptyMap<Any, Any>(), loggedIn, LinkedHashMap(requests))) },
            { Result.success(false) },
            { error("no HRIS sync without the HRIS toggle") },
            object : Clock {
                override fun now(): Instant = Instant.parse("2026-12-16T12:00:00Z")
            },
        )
        viewModel.setCacheAction(com.daldario.tempo.domain.entities.CacheAction.USE_CACHE)

        assertEquals(true, viewModel.viewPermission().first())
        // p is the only pending request; approved ones do not appear here.
        assertEquals(listOf("p"), viewModel.pendingTors().first().map { it.requestId.value })
        assertEquals(listOf("w"), viewModel.thisWeeksTors().first().map { it.requestId.value })
        val upcoming = viewModel.upcomingTors().first()
        assertEquals(listOf("u"), upcoming.map { it.requestId.value })
        // u spans two days, so it gets the multiple-day cell type.
        assertEquals(TimeOffRequestListCellType.MULTIPLE_DAY_TOR_LIST_ITEM, upcoming.single().cellType)
        // The most recent start comes first in the list of every request.
        assertEquals(listOf("u", "p", "w"), viewModel.items.first().map { it.requestId.value })
        val context = RuntimeEnvironment.getApplication()
        // The title of w's start day is formatted as month/day/year through the Robolectric
        // application context.
        assertEquals("12/17/2026", viewModel.thisWeeksTors().first().single().startDate.getTitle(context))
    }

    @Test
    fun aRequestEarlierOnTheWeeksFirstDayIsThisWeeks() = runBlocking {
        // Uses the real time and the system zone, so the request's day is today wherever the test
        // runs.
        val zone = java.time.ZoneId.systemDefault()
        val now = Clock.System.now()
        val today = java.time.Instant.ofEpochMilli(now.toEpochMilliseconds()).atZone(zone).toLocalDate()
        val midnight = today.atStartOfDay(zone).toEpochSecond()
        // A partial day today, halfway between midnight and now, in a week that starts today.
        val start = java.time.Instant.ofEpochSecond((midnight + now.epochSeconds) / 2).toString()
        // A partial-day request: one start instant and no full-day dates.
        val request = TimeOffRequest(
            TimeOffRequest.Id("t"), false, ActivityCode(
                ActivityCode.ActivityCodeId("vacation"), "Vacation", true, false, ActivityCode.Category.TIME_OFF,
                480, true, false, true, true
            ), TimeOffRequest.Status.APPROVED, null, true, listOf(start), emptyList(), 60, null, listOf(60), "", "Agent",
            today.toString(), user
        )
        val loggedIn = LoggedInUser(user, "Agent", false, true, false, false, true, false, false)
        val viewModel = TimeOffRequestListViewModel(
            BackgroundScope(CoroutineScope(Dispatchers.Unconfined)),
            { Result.success(BusinessUnit("bu", "Unit", today.dayOfWeek)) },
            { Result.success(UserTimeOffRequests(emptyMap<Any, Any>(), loggedIn, linkedMapOf("t" to request))) },
            { Result.success(false) },
            { error("no HRIS sync without the HRIS toggle") },
            object : Clock {
                override fun now(): Instant = now
            },
        )
        viewModel.setCacheAction(com.daldario.tempo.domain.entities.CacheAction.USE_CACHE)

        // Although its start is earlier than now on the week's first day, the request still counts
        // as this week's.
        assertEquals(listOf("t"), viewModel.thisWeeksTors().first().map { it.requestId.value })
    }
}
