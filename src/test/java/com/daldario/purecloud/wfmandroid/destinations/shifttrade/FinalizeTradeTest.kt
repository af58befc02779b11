package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.arkivanov.mvikotlin.core.rx.observer
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.destinations.tradereview.SignedInAgent
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import com.daldario.purecloud.wfmandroid.destinations.tradereview.TradeReviewTest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DirectDI
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.Error
import unnamed.PickupFinalizeTradeStoreFactory
import unnamed.ScheduleId
import unnamed.ScreenState
import java.time.DayOfWeek
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Taking a colleague's offered shift as the signed-in agent against the stub server: it is picked up on the
 * finalize screen, opened from the schedule's add-shift dialog, and a trade the agent can't take is not offered
 * (the finalize store's load fails).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinalizeTradeTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server
    }

    private val blake = StubColleague("blake", "u-blake")

    private fun finalize(user: DirectDI, date: LocalDate, tradeId: String, myShift: String?) =
        user.instance<PickupFinalizeTradeStoreFactory>().create(
            ScheduleId("ws_" + StubColleague.weekStart(date)),
            myShift?.let { Shift.Id(it) },
            TradeReviewTest.week(date),
            ShiftTrade.TradeId(tradeId),
        )

    private fun trade(tradeId: String) = stub.shiftTrades().first { it.path("id").asText() == tradeId }

    @Test
    fun anOfferedShiftIsPickedUpAndAnOverlappingOneIsNotOffered() {
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY)
        val tradeId = blake.offer(saturday).getString("id")
        val tuesday = StubColleague.nextWeek(DayOfWeek.TUESDAY).plusWeeks(2)
        val agent = SignedInAgent()

        // On the schedule, next week's add-shift dialog lists Blake's offer; tapping it opens the finalize screen.
        val activity = agent.activity
        activity.findViewById<TabLayout>(R.id.dayWeekToggleTabLayout)!!.getTabAt(1)!!.select()
        SignInDriver.waitFor { activity.findViewById<View>(R.id.nextSpan)!!.isEnabled }
        activity.findViewById<View>(R.id.nextSpan)!!.performClick()
        activity.findViewById<View>(R.id.addShiftButton)!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.addDialogList)!!
        ComposeScreen.waitForUi { list.isShown && list.childCount == 1 }
        // The dialog lists the offer without saying there is none.
        val texts = AppStartTest.texts(activity.window.decorView)
        assertTrue(texts.toString(), "Add shift" in texts && "No shifts" !in texts && "No matching shifts available." !in texts)
        val row = list.getChildAt(0)
        println("Add-shift dialog: " + row.requireViewById<TextView>(R.id.weekStartDate).text + " " + row.requireViewById<TextView>(R.id.weekStartTime).text)
        assertEquals(saturday.format(DateTimeFormatter.ofPattern("EEE, MMM d")), row.requireViewById<TextView>(R.id.weekStartDate).text.toString())
        row.performClick()
        SignInDriver.waitFor { agent.enabled("submit") && agent.node("receivingShift") != null }
        assertEquals(R.id.destinationFinalizeTrade, agent.driver.currentDestination())
        assertTrue(agent.node("confirmNewShiftHeader") != null)

        agent.click("submit")
        SignInDriver.waitFor { trade(tradeId).path("state").asText() == "Approved" }
        assertEquals("u-agent", trade(tradeId).path("receivingUser").path("id").asText())
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.fragment_destination_schedule_v2 }
        // Picked up without giving a shift, in a unit that approves trades itself.
        SignInDriver.waitFor { agent.lastDialogMessage() != null }
        assertEquals(agent.activity.getString(R.string.shift_added), agent.lastDialogMessage())

        // A trade the agent can't take (Blake's Tuesday shift, 12:00, overlaps the agent's own Tuesday shift, 09:00)
        // is not found for the agent: the finalize store's load fails.
        val overlapping = blake.offer(tuesday).getString("id")
        val store = finalize(agent.user(), tuesday, overlapping, null)
        val labels = mutableListOf<ScreenState>()
        store.labels(observer { labels += it })
        SignInDriver.waitFor { labels.isNotEmpty() }
        val failed = labels.single() as ScreenState.LoadFailed
        assertTrue(failed.error.toString(), failed.error is Error.TradeNotFound)
        assertEquals("Unmatched", trade(overlapping).path("state").asText())
    }
}
