package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.arkivanov.mvikotlin.core.rx.observer
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import com.daldario.purecloud.wfmandroid.destinations.tradereview.TradeReviewTest
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.PreviewTrade
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import unnamed.ScheduleId
import unnamed.ScreenState2
import java.time.DayOfWeek

/**
 * Previewing the shift a colleague offers, as the signed-in agent, through the app's preview store over its use
 * cases, repository and HTTP client against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTradeUserShiftTest {

    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.stop()
        }
    }

    @Test
    fun theOfferedShiftsActivitiesAreShown() {
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY)
        val tradeId = StubColleague("blake", "u-blake").offer(saturday).getString("id")
        val user = TradeReviewTest.signedInUser()

        val week = TradeReviewTest.week(saturday)
        val store = user.instance<PreviewTrade.Factory>().create(ScheduleId("ws_" + StubColleague.weekStart(saturday)), week.date.value, ShiftTrade.TradeId(tradeId))
        val labels = mutableListOf<ScreenState2>()
        store.labels(observer { labels += it })
        SignInDriver.waitFor { store.state.preview != null || labels.isNotEmpty() }
        val activities = checkNotNull(store.state.preview) { "not loaded: $labels" }.activities
        // Blake's "late" pattern: seven activities from 12:00, the first on queue.
        assertEquals(7, activities.size)
        assertEquals("ac-onqueue", activities.first().activityCodeId.value)
        assertEquals(saturday.atTime(12, 0).atZone(StubColleague.ZONE).toInstant().toEpochMilli().toDouble(), activities.first().startDateTime, 0.0)
        assertEquals(true, store.state.activityCodes.isNotEmpty())
    }
}
