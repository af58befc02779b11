/*
 * Hosts DayListFragment in a bare FragmentActivity with no sign-in. ScheduleFixture supplies the
 * view model, and a small Kodein container is put into AuthListenerHolder.kodein before the
 * fragment is added. That container binds the model as IScheduleViewModelV2 and an unchecked-cast
 * DIContext for LoggedInUserContainer. The first test loads one day and reads the laid-out rows
 * and the paid-time label. The second cycles the activity's lifecycle and walks the main
 * MessageQueue by reflection, counting messages whose callback is the fragment's refreshRunnable.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview

import com.daldario.tempo.presentation.features.schedule.ScheduleFixture
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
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
 * A page of the day view shows the loaded day's activities and its scheduled paid time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayListFragmentTest {

    /**
     * Each test builds its own model, so a day loaded in one test does not carry over to the
     * other.
     */
    private fun viewModel() = ScheduleFixture.viewModel()

    @Test
    fun dayPageListsTheDaysActivitiesAndPaidTime() {
        val model = viewModel()
        // dayIndex turns the date into the page index that the fragment receives as K_START_INDEX.
        val index = model.dayIndex(Date(2026, 3, 10))
        // The day's load is joined before the fragment exists, so its cached data is ready when
        // the page first binds.
        runBlocking { model.dayModel(index).load(CacheAction.USE_CACHE).join() }
        // The container replaces any earlier one. The DIContext wraps a plain Any cast to
        // LoggedInUserContainer's type, so only bindings that never use the context value work.
        AuthListenerHolder.kodein = DI {
            bindSingleton<DIContext<LoggedInUserContainer>> {
                @Suppress("UNCHECKED_CAST")
                diContext<Any>(Any()) as DIContext<LoggedInUserContainer>
            }
            bindSingleton<IScheduleViewModelV2> { model }
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DayListFragment().apply { arguments = Bundle().apply { putInt(DayListFragment.K_START_INDEX, index) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work the commit posted to the main looper, so the fragment's view is ready to
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        val recycler = root.requireViewById<RecyclerView>(R.id.recycler)
        // Measures and lays out the list by hand at 1080×1920, so the RecyclerView has children to
        // read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // The shift's rows are headed by its own row (the shift-trade row).
        val names = (0 until recycler.childCount).map { i ->
            recycler.getChildAt(i).let { it.findViewById<TextView>(R.id.dayStatusName) ?: it.requireViewById(R.id.label) }.text.toString()
        }
        assertEquals(listOf("New shifts", "On queue", "Meal"), names)
        // Only the on-queue hours count as paid.
        assertEquals("Paid: 4:00", root.requireViewById<TextView>(R.id.labelText).text.toString())
        // The content description spells out the same 4:00 as "4 hours" for accessibility
        // services.
        assertEquals("Paid: 4 hours", root.requireViewById<TextView>(R.id.labelText).contentDescription.toString())
        assertEquals(View.GONE, root.requireViewById<View>(R.id.emptyMessage).visibility)
    }

    /** The rows' refresh loop runs once however often the screen pauses and resumes: one pending refresh, not one per resume. */
    @Test
    fun pausesAndResumesLeaveOneRefreshLoop() {
        val model = viewModel()
        AuthListenerHolder.kodein = DI {
            bindSingleton<DIContext<LoggedInUserContainer>> {
                @Suppress("UNCHECKED_CAST")
                diContext<Any>(Any()) as DIContext<LoggedInUserContainer>
            }
            bindSingleton<IScheduleViewModelV2> { model }
        }
        // The controller is kept so that the loop below can drive the activity's lifecycle.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = DayListFragment().apply { arguments = Bundle().apply { putInt(DayListFragment.K_START_INDEX, model.dayIndex(Date(2026, 3, 10))) } }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Three full pause/stop/start/resume cycles, each idled, give each resume a chance to post
        // the refresh runnable again.
        repeat(3) {
            controller.pause().stop().start().resume()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The refresh runnable's messages waiting in the main queue.
        val runnable = DayListFragment::class.java.getDeclaredField("refreshRunnable").apply { isAccessible = true }.get(fragment)
        // mMessages is the head of the queue's linked list; each Message's next field leads to the
        // following one until null.
        val messages = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = messages.get(Looper.getMainLooper().queue) as Message?
        var pending = 0
        while (message != null) {
            if (message.callback === runnable) pending++
            message = next.get(message) as Message?
        }
        // One pending message means each new post replaced the earlier one rather than adding to
        // it.
        assertEquals(1, pending)
    }
}
