/*
 * Checks ShiftListAdapter inside a RecyclerView hosted by a Robolectric FragmentActivity.
 * RecordingShiftHost is the fragment the adapter reports to, and it appends each
 * toggleShiftSelection event to picked. The test passes the adapter two schedule days, one with a
 * shift and one without, then idles the looper and forces a measure and layout at 1080x1920 so the
 * row view exists. It then reads the row's start, duration and button visibility and clicks the
 * row.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.RunningLateStatus
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.Date
import korlibs.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen that hosts shift rows and records which shift the user picks. */
class RecordingShiftHost : Fragment(), ShiftInfoHost {
    /**
     * Events are kept in call order, and repeated events are not removed.
     */
    val picked = mutableListOf<ShiftInfoEvent>()
    override fun toggleShiftSelection(shiftInfoEvent: ShiftInfoEvent) {
        picked += shiftInfoEvent
    }
}

/**
 * Schedule days become shift rows with their start, length and actions; a day without a shift has no row,
 * and tapping a row hands its shift to the host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftListAdapterTest {
    private val nine = DateTime(2026, 3, 10, 9, 0, 0)
    /**
     * The asserted "8:00" duration is what the row shows for this shift's 480.
     */
    private val shift = Shift(
        Shift.Id("shift-1"), ScheduleId("schedule-1"), Shift.ScheduleType.SHIFT, nine, 480, 450, Date(2026, 3, 8),
        listOf(Activity2("On queue", ActivityCode.Category.ON_QUEUE, Shift.ScheduleType.SHIFT, nine.unixMillis, 480, "", true, true, true, null)),
    )

    @Test
    fun scheduleDaysBecomeShiftRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = RecordingShiftHost()
        // commitNow attaches the host fragment immediately, before the adapter is built around it.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val adapter = ShiftListAdapter(host)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })

        val activityItem = ScheduleItem.Activity(shift.id, "On queue", ActivityCode.Category.ON_QUEUE, nine, 480, 480, RunningLateStatus.NONE)
        adapter.setItems(
            listOf(ScheduleShift(Date(2026, 3, 10), shift, listOf(activityItem), null), ScheduleShift(Date(2026, 3, 11), null, emptyList(), null)),
            false,
        )
        // Without this idle and the explicit measure and layout, the RecyclerView would have no
        // child views to read.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Only one item is shown, because the day without a shift gets no row.
        assertEquals(1, adapter.itemCount)
        val row = list.getChildAt(0)
        assertEquals("09:00", row.requireViewById<TextView>(R.id.weekStartTime).text.toString())
        assertEquals("8:00", row.requireViewById<TextView>(R.id.weekDuration).text.toString())
        // The add-shift list offers no trading on its rows.
        assertEquals(View.GONE, row.requireViewById<View>(R.id.tradeWeekButton).visibility)
        assertEquals(View.GONE, row.requireViewById<View>(R.id.dropWeekButton).visibility)
        row.performClick()
        // The row click hands the host one event. It carries the shift and schedule ids, the
        // shift's own date wrapped in WDate, and the row's day.
        assertEquals(listOf(ShiftInfoEvent(shift.id, ScheduleId("schedule-1"), korlibs.time.wrapped.WDate(Date(2026, 3, 8)), Date(2026, 3, 10))), host.picked)
    }
}
