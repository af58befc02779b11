package com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.time.DayOfWeek

/**
 * The week view's row of a shift that is in a trade: it says so where the other rows offer to trade their shifts.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A tall screen, so that the week's rows stand under the calendar.
@Config(qualifiers = "h2000dp")
class TradedShiftWeekRowTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aShiftInATradeSaysSoOnItsRow() {
        // The agent's Thursday of next week is offered in a trade (through the stub's API).
        StubColleague("agent", "u-agent").offer(StubColleague.nextWeek(DayOfWeek.THURSDAY))
        val activity = SignInDriver().signInToSchedule()
        val title = activity.findViewById<TextView>(R.id.titleText)!!
        // A day of next week, then its week.
        repeat(7) {
            val day = title.text.toString()
            SignInDriver.waitFor { activity.findViewById<View>(R.id.nextSpan)!!.isEnabled }
            activity.findViewById<View>(R.id.nextSpan)!!.performClick()
            SignInDriver.waitFor { title.text.toString() != day }
        }
        activity.findViewById<TabLayout>(R.id.dayWeekToggleTabLayout)!!.getTabAt(1)!!.select()

        // The Thursday's row says why it can't be traded, in the place of the trade button.
        fun shown(view: View, id: Int): List<TextView> = if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it), id) }
            else listOfNotNull((view as? TextView)?.takeIf { it.id == id && it.isShown })
        ComposeScreen.waitForUi { shown(activity.window.decorView, R.id.noTradeMessage).isNotEmpty() }
        println("Next week's rows: " + shown(activity.window.decorView, R.id.weekStartDate).map { it.text } + ", trade buttons " +
            shown(activity.window.decorView, R.id.tradeWeekButton).size)
        assertEquals(listOf("Trade pending"), shown(activity.window.decorView, R.id.noTradeMessage).map { it.text.toString() })
    }
}
