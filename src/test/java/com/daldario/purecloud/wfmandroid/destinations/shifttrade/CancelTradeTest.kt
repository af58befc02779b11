package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.MatchingTradeTest.Companion.await
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.MatchingTradeTest.Companion.offer
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.MatchingTradeTest.Companion.token
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import korlibs.time.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.StubServer
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/**
 * Cancelling a trade: the agent who took another agent's trade (matched, waiting for review) only withdraws
 * from it, and the trade is open again; a trade of the agent's own is cancelled outright.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CancelTradeTest {

    companion object {
        private lateinit var stub: StubServer
        private val zone = ZoneId.of("America/New_York")

        /** The stub with trades that wait for a supervisor's review (no automatic approval). */
        @BeforeClass
        @JvmStatic
        fun startStub() {
            val mapper = ObjectMapper()
            val seed = mapper.readTree(File("stubs/data/seed.json")) as ObjectNode
            (seed.path("managementUnit").path("settings").path("shiftTrading") as ObjectNode).put("autoReview", false)
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
            mapper.writeValue(file, seed)
            System.setProperty("stub.seed", file.path)
            try {
                stub = StubServer.start()
            } finally {
                System.clearProperty("stub.seed")
            }
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.stop()
        }
    }

    @Test
    fun takingBackAMatchReopensTheTradeAndAnOwnTradeIsCancelled() {
        val driver = SignInDriver()
        driver.signInToSchedule()
        val di = (RuntimeEnvironment.getApplication() as WFMApplication).di.direct
        val useCases = di.instance<ShiftTradeUseCases>()

        var week = LocalDate.now(zone).plusDays(28)
        while (week.dayOfWeek != DayOfWeek.MONDAY) week = week.minusDays(1)
        val weekDate = Date(week.year, week.monthValue, week.dayOfMonth).encoded
        val tuesday = week.plusDays(1)
        val mine = await {
            di.instance<ScheduleUseCases>().getMyShifts(
                Shift.Id("sh_${tuesday}_u-agent"), Date(tuesday.year, tuesday.monthValue, tuesday.dayOfMonth), CacheAction.USE_CACHE,
            ).getOrThrow()!!
        }
        val scheduleId = mine.scheduleId!!

        // The agent takes blake's Saturday shift, given away.
        val given = offer(token("blake"), week, scheduleId.value, "sh_${week.plusDays(5)}_u-blake", emptyList())
        val found = await { useCases.searchTrades(SearchTradesRequest(weekDate, scheduleId, null, CacheAction.USE_CACHE, 8)).getOrThrow() }
            .trades.single { it.trade.id.value == given.path("id").asText() }
        await { useCases.matchTrade(MatchTradeRequest(weekDate, found.trade.id, scheduleId, null, found.trade.metadata)).getOrThrow() }
        val taken = await { useCases.getMyShiftTrades(CacheAction.USE_CACHE).getOrThrow() }.getValue(found.trade.id)
        assertEquals(ShiftTrade.State.Matched, taken.state)

        val withdrawn = await { useCases.cancelShiftTrade(taken).getOrThrow() }
        assertEquals(BulkUpdateShiftTradeResponse.Status.Complete, withdrawn.status)
        assertEquals(ShiftTrade.State.Unmatched, withdrawn.revertState)
        val reopened = stub.shiftTrades().single { it.path("id").asText() == given.path("id").asText() }
        assertEquals("Unmatched", reopened.path("state").asText())
        assertTrue(reopened.path("receivingUser").isMissingNode)

        // The agent's own offer of the Tuesday shift is cancelled.
        await { useCases.dropShiftForTrade(mine).getOrThrow() }
        val own = await { useCases.getMyShiftTrades(CacheAction.USE_CACHE).getOrThrow() }.values.single { it.offeredShiftKey == mine.id }
        assertTrue(own.isOwn)
        assertEquals(ShiftTrade.State.Canceled, await { useCases.cancelShiftTrade(own).getOrThrow() }.revertState)
        assertEquals("Canceled", stub.shiftTrades().single { it.path("id").asText() == own.id.value }.path("state").asText())
    }
}
