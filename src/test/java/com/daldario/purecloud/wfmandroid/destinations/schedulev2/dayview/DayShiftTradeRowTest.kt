/*
 * Signs in and moves the day view three days on to a working day, then taps the head row's Trade
 * and Drop buttons in turn. Each button must reach its own destination. On each screen the test
 * compares the shiftItem node's first text with a short form of the day title, and the submit
 * node's only text with the button label. The back press between the two waits for both the
 * schedule destination and a shown Drop button, since the row must be visible again before it can
 * be tapped.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview

import android.widget.TextView
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.nodes
import com.daldario.purecloud.wfmandroid.ComposeScreen.texts
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The head row of a shift in the day view offers what its week row offers: Trade opens the create-trade screen for
 * the shift, Drop the screen that confirms giving it away.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class DayShiftTradeRowTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun tradeAndDropOpenTheirScreens() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()

        // In the day view, three days on to a working day.
        val title = SignInDriver.toWorkingDay(activity, 3)
        val day = title.text.toString()
        // The day as the shift's summary on both screens gives it ("Monday, December 21" → "Mon, Dec 21").
        val (weekday, date) = day.split(", ")
        // For "Monday, December 21", weekday is "Monday" → "Mon" and date is "December 21" → "Dec"
        // plus " 21", giving "Mon, Dec 21". A title without ", " throws in the destructuring
        // above.
        val shortDay = "${weekday.take(3)}, ${date.take(3)} ${date.substringAfter(' ')}"
        // Returns the view with that id that SignInDriver.shown finds, or null; the cast fails if
        // it is not a TextView.
        fun shown(id: Int) = SignInDriver.shown(activity.window.decorView) { it.id == id } as TextView?
        SignInDriver.waitFor { shown(R.id.tradeButton) != null && shown(R.id.dropButton) != null }
        println("Day view of $day: ${shown(R.id.label)!!.text} [${shown(R.id.tradeButton)!!.text}] [${shown(R.id.dropButton)!!.text}]")

        shown(R.id.tradeButton)!!.performClick()
        SignInDriver.waitFor { driver.currentDestination() == R.id.destinationCreateUpdateTrade }
        waitForUi { node(activity, "shiftItem") != null && node(activity, "submitButton") != null }
        println("Trade: " + nodes(activity).flatMap { texts(it) }.distinct())
        assertEquals(shortDay, texts(node(activity, "shiftItem")!!).first())
        assertEquals(listOf("Send trade"), texts(node(activity, "submitButton")!!))

        activity.onBackPressedDispatcher.onBackPressed()
        // Both conditions are needed: the destination changes before the schedule's rows are shown
        // again, and the Drop button is tapped right after.
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 && shown(R.id.dropButton) != null }
        shown(R.id.dropButton)!!.performClick()
        SignInDriver.waitFor { driver.currentDestination() == R.id.destinationConfirmShiftDrop }
        waitForUi { node(activity, "shiftItem") != null && node(activity, "dropShiftButton") != null }
        println("Drop: " + nodes(activity).flatMap { texts(it) }.distinct())
        assertEquals(shortDay, texts(node(activity, "shiftItem")!!).first())
        assertEquals(listOf("Drop shift"), texts(node(activity, "dropShiftButton")!!))
    }

}
