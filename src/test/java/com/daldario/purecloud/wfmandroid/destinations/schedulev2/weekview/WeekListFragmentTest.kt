/*
 * Loads the fixture's week of 10 March 2026 into a schedule view model, binds that model into the
 * Kodein container held by AuthListenerHolder, then adds WeekListFragment to a bare
 * FragmentActivity and lays out its list at a fixed size so its rows can be read. Both tests go
 * through showWeekOf. The week is loaded and the container bound before the fragment is committed.
 * The second test passes its own DateTimeSource, which places "today" two days after the loaded
 * week's shift.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview

import com.daldario.tempo.presentation.features.schedule.ScheduleFixture
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.bindSingleton
import org.kodein.di.diContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthListenerHolder
import unnamed.BackgroundScope
import unnamed.BusinessUnit
import unnamed.DateTimeSource
import unnamed.IScheduleViewModelV2
import unnamed.LocalDay
import unnamed.LoggedInUser
import unnamed.LoggedInUserContainer
import unnamed.PublishedSchedule
import unnamed.RunningLateRequestRules
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.SearchTradesResult
import unnamed.UserId
import unnamed.ViewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/**
 * A page of the week view shows a row for each shift of the loaded week and the week's scheduled paid time;
 * tapping a row selects its shift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeekListFragmentTest {
    /**
     * The fixture's shift; tapping its row must put this shift's id into the model's selection.
     */
    private val shift = ScheduleFixture.shift

    /**
     * The fixture's model with its default clock; the second test calls ScheduleFixture.viewModel
     * with its own clock instead.
     */
    private fun viewModel() = ScheduleFixture.viewModel()

    /** The week page of the fixture's week in week view, loaded, shown in an activity and laid out on a 1080x1920 screen. */
    private fun showWeekOf(model: ScheduleViewModelV2): View {
        model.isWeekView.value = true
        // korlibs Date takes year, month, day, so this is Tuesday 10 March 2026. The same index
        // goes into the fragment's "index" argument, so the page that is shown is the week loaded
        // here.
        val index = model.weekIndex(Date(2026, 3, 10))
        // runBlocking waits on the load job, so the week's shifts are in the model before the
        // fragment binds its rows.
        runBlocking { model.weekModel(index).load(CacheAction.USE_CACHE).join() }
        // Replaces the container for the whole process. The LoggedInUserContainer context is a
        // context over a plain Any, cast to the declared type.
        AuthListenerHolder.kodein = DI {
            bindSingleton<DIContext<LoggedInUserContainer>> {
                @Suppress("UNCHECKED_CAST")
                diContext<Any>(Any()) as DIContext<LoggedInUserContainer>
            }
            bindSingleton<IScheduleViewModelV2> { model }
        }

        // setup() takes the activity through create, start and resume, so commitNow can attach the
        // fragment at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WeekListFragment().apply { arguments = Bundle().apply { putInt("index", index) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main-looper work that the commit posted before any views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        val recycler = root.requireViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured and laid out at 1080x1920 by hand. Without a layout pass the
        // RecyclerView attaches no rows, and childCount counts only attached rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return root
    }

    @Test
    fun weekPageListsTheWeeksShiftsAndPaidTime() {
        val model = viewModel()
        val root = showWeekOf(model)
        val recycler = root.requireViewById<RecyclerView>(R.id.recyclerView)
        // The fixture's week holds a single shift, so exactly one row is attached.
        assertEquals(1, recycler.childCount)
        val row = recycler.getChildAt(0)
        assertEquals("09:00", row.requireViewById<TextView>(R.id.weekStartTime).text.toString())
        assertEquals("8:00", row.requireViewById<TextView>(R.id.weekDuration).text.toString())
        // The header shows the week's paid time, which here is half an hour less than the row's
        // 8:00 length.
        assertEquals("Paid: 7:30", root.requireViewById<TextView>(R.id.hoursView).text.toString())

        row.performClick()
        // Idling lets the click's posted work reach the model before the selection is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shift.id, model.selectedShiftAndTime.value.first)
    }

    @Test
    fun everyRowOfTheCurrentWeekShowsTheThisWeekMarker() {
        // Thursday of the loaded week: the week's Tuesday shift is not today's, but it is this week's.
        val thursday = object : DateTimeSource {
            // 2 × 86,400,000 ms is two days after the fixture's nine o'clock: from Tuesday 10
            // March to Thursday 12 March, in UTC.
            override fun now(): Instant = Instant.fromEpochMilliseconds(ScheduleFixture.nine.unixMillisLong + 2 * 86_400_000L)
            override fun timeZone(): ZoneId = ZoneId.of("UTC")
            // Agrees with now(): Thursday 12 March 2026, in the same week as the Tuesday shift.
            override fun today(): LocalDay = LocalDay(LocalDate.of(2026, 3, 12))
        }
        val recycler = showWeekOf(ScheduleFixture.viewModel(thursday)).requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, recycler.childCount)
        // The marker is read from the row's shiftTradeStatus view. It must be VISIBLE even though
        // the shift's day is two days before today.
        assertEquals(View.VISIBLE, recycler.getChildAt(0).requireViewById<View>(R.id.shiftTradeStatus).visibility)
    }
}
