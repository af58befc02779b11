package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.arkivanov.mvikotlin.core.rx.observer
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIContext
import org.kodein.di.On
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.StubServer
import unnamed.Label
import unnamed.LoggedInUserContainer
import unnamed.MatchingTradesFactory
import unnamed.ShiftTradeInputData
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProposeTradeTest {

    companion object {
        private lateinit var stub: StubServer
        private val zone = ZoneId.of("America/New_York")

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

        fun <T> await(block: suspend () -> T): T = MatchingTradeTest.await(block)
    }

    /**
     * The agent sends a proposal of a shift for any shift on one day from the matching-trades store (no match
     * taken), then sends it again as an update that takes no shift back (no acceptable dates): the stub holds the
     * same trade as a give-away, which My Trades lists as the agent's own.
     */
    @Test
    fun theAgentProposesAndUpdatesATrade() {
        val driver = SignInDriver()
        driver.signInToSchedule()
        val app = (RuntimeEnvironment.getApplication() as WFMApplication).di
        val di = app.direct
        val useCases = di.instance<ShiftTradeUseCases>()
        val factory = app.On(context = di.instance<DIContext<LoggedInUserContainer>>()).direct.instance<MatchingTradesFactory>()

        var week = LocalDate.now(zone).plusDays(35)
        while (week.dayOfWeek != DayOfWeek.MONDAY) week = week.minusDays(1)
        val thursday = week.plusDays(3)
        val shift = await {
            di.instance<com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases>()
                .getMyShifts(Shift.Id("sh_${thursday}_u-agent"), Date(thursday.year, thursday.monthValue, thursday.dayOfMonth), CacheAction.USE_CACHE)
                .getOrThrow()!!
        }
        val weekDate = WDate(Date(week.year, week.monthValue, week.dayOfMonth))
        val friday = DateTimeRange(
            DateTime(thursday.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli().toDouble()),
            DateTime(thursday.plusDays(2).atStartOfDay(zone).toInstant().toEpochMilli().toDouble()),
        )
        val expiration = WDateTime(DateTime(thursday.atStartOfDay(zone).toInstant().toEpochMilli().toDouble()))
        fun submit(tradeId: ShiftTrade.TradeId?, intervals: List<DateTimeRange>, metadata: Metadata?) {
            val store = factory.create(shift.scheduleId!!, shift.id, Shift.ShiftWeek(weekDate), null, tradeId, null, intervals, expiration, emptyList(), metadata)
            val labels = mutableListOf<Label>()
            store.labels(observer(onNext = { labels += it }))
            SignInDriver.waitFor { !store.state.isLoading }
            store.accept(ShiftTradeInputData.Submit)
            SignInDriver.waitFor { labels.isNotEmpty() }
            // No colleague named: the screen shows its plain "trade sent".
            assertEquals(listOf<Label>(Label.CreateTradeSuccessful(null)), labels)
            store.dispose()
        }
        submit(null, listOf(friday), null)
        val proposed = stub.shiftTrades().single { it.path("initiatingShiftId").asText() == shift.id.value }
        assertFalse(proposed.path("oneSided").asBoolean())
        assertEquals(1, proposed.path("acceptableIntervals").size())

        val trade = await { useCases.getMyShiftTrades(CacheAction.USE_CACHE).getOrThrow() }
            .values.single { it.offeredShiftKey == shift.id }
        assertTrue(trade.isOwn)
        assertEquals(listOf(friday), trade.acceptableIntervals)
        submit(trade.id, emptyList(), trade.metadata)

        val updated = stub.shiftTrades().single { it.path("id").asText() == trade.id.value }
        assertTrue(updated.path("oneSided").asBoolean())
        assertEquals(0, updated.path("acceptableIntervals").size())
        assertEquals(2, updated.path("metadata").path("version").asInt())
        // The change empties the trade caches: the next read without invalidating already sees it.
        val reread = await { useCases.getMyShiftTrades(CacheAction.USE_CACHE).getOrThrow() }.getValue(trade.id)
        assertTrue(reread.oneSided)
        assertEquals(ShiftTrade.State.Unmatched, reread.state)
    }
}
