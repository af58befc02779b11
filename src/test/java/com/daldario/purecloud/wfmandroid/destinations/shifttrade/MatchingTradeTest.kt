package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.net.Uri
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.arkivanov.mvikotlin.core.rx.observer
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.On
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.StubServer
import unnamed.Label
import unnamed.LoggedInUserContainer
import unnamed.MatchingTradesFactory
import unnamed.ScheduleId
import unnamed.ShiftTradeInputData
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64

/**
 * A second agent (the stub's blake) offers two shifts in one week: one given away, one for a shift of the
 * signed-in agent's. The agent's search for that week finds the first as an offer and, searched with the
 * agent's shift, the second as a request; searched without it, the second is not found again from the cache.
 * The agent then picks the second: the stub holds it matched with the agent's shift, and it comes back among
 * the agent's trades as someone else's.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MatchingTradeTest {

    companion object {
        private lateinit var stub: StubServer
        private val json = ObjectMapper()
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

        /** Runs a use case off the main thread while the main looper keeps running (the app posts work to it). */
        fun <T> await(block: suspend () -> T): T {
            val job = CoroutineScope(Dispatchers.IO).async { block() }
            SignInDriver.waitFor(60) { job.isCompleted }
            return runBlocking { job.await() }
        }

        /** A token of the stub's user [login], as the sign-in flow gets one. */
        fun token(login: String): String {
            val page = Uri.parse("https://login.testing.example/authorize?client_id=test&response_type=code&redirect_uri=test%3A%2F%2Fcb")
            val code = SignInDriver().authorize(page, login).getQueryParameter("code")!!
            val c = URL("https://login.testing.example/oauth/token").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("test:secret".toByteArray()))
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write("grant_type=authorization_code&code=$code&redirect_uri=test%3A%2F%2Fcb".toByteArray()) }
            return json.readTree(c.inputStream).path("access_token").asText()
        }

        /** Creates a trade of [shiftId] in [week] (schedule [scheduleId]) as the token's user; the stub's answer. */
        fun offer(token: String, week: LocalDate, scheduleId: String, shiftId: String, intervals: List<String>): JsonNode {
            val c = URL("https://api.testing.example/api/v2/workforcemanagement/managementunits/mine/weeks/$week/shifttrades")
                .openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Authorization", "Bearer $token")
            c.setRequestProperty("Content-Type", "application/json")
            val body = json.createObjectNode().put("scheduleId", scheduleId).put("initiatingShiftId", shiftId)
                .put("expiration", week.plusDays(2).atStartOfDay(zone).toInstant().toString())
            intervals.forEach { body.withArray("acceptableIntervals").add(it) }
            c.outputStream.use { it.write(json.writeValueAsBytes(body)) }
            check(c.responseCode == 200) { "offer answered ${c.responseCode}: " + c.errorStream?.readBytes()?.decodeToString() }
            return json.readTree(c.inputStream)
        }
    }

    @Test
    fun theAgentFindsAndPicksAnotherAgentsTrade() {
        val driver = SignInDriver()
        driver.signInToSchedule()
        val useCases = (RuntimeEnvironment.getApplication() as WFMApplication).di.direct.instance<ShiftTradeUseCases>()

        // A week three weeks ahead (clear of the agent's time off): blake works Tuesday to Saturday from 12:00, the agent weekdays from 09:00.
        var week = LocalDate.now(zone).plusDays(21)
        while (week.dayOfWeek != DayOfWeek.MONDAY) week = week.minusDays(1)
        val wednesday = week.plusDays(2)
        val saturday = week.plusDays(5)
        val agentShift = Shift.Id("sh_${wednesday}_u-agent")
        val weekDate = Date(week.year, week.monthValue, week.dayOfMonth).encoded

        // The agent's schedule id for that week, as the app reads it.
        val scheduleId = await {
            val bundle = (RuntimeEnvironment.getApplication() as WFMApplication).di.direct
                .instance<com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases>().getMyShifts(agentShift, Date(wednesday.year, wednesday.monthValue, wednesday.dayOfMonth), CacheAction.USE_CACHE)
            bundle.getOrThrow()!!.scheduleId!!
        }

        val blake = token("blake")
        val wholeWednesday = wednesday.atStartOfDay(zone).toInstant().toString() + "/" + wednesday.plusDays(1).atStartOfDay(zone).toInstant()
        val given = offer(blake, week, scheduleId.value, "sh_${saturday}_u-blake", emptyList())
        val swap = offer(blake, week, scheduleId.value, "sh_${wednesday}_u-blake", listOf(wholeWednesday))

        val withMyShift = await {
            useCases.searchTradesResult(SearchTradesRequest(weekDate, scheduleId, setOf(agentShift), CacheAction.USE_CACHE, 0)).getOrThrow()
        }
        val offered = withMyShift.trades.single { it.trade.id.value == given.path("id").asText() }
        assertTrue(offered.isOffer)
        assertFalse(offered.isRequest)
        val requested = withMyShift.trades.single { it.trade.id.value == swap.path("id").asText() }
        assertTrue(requested.isRequest)
        assertFalse(requested.trade.isOwn)
        // The offered shift as the schedule shows it: blake's shift from 12:00, its activities named by their codes.
        assertEquals(Shift.Id("sh_${wednesday}_u-blake"), requested.shift.id)
        assertEquals(wednesday.atTime(12, 0).atZone(zone).toInstant().toEpochMilli(), requested.shift.start.unixMillisLong)
        assertEquals("On Queue", requested.shift.activities.first().name)

        // The same week searched without the agent's shift is asked again, not read from the first search.
        val withoutShift = await {
            useCases.searchTrades(SearchTradesRequest(weekDate, scheduleId, null, CacheAction.USE_CACHE, 8)).getOrThrow()
        }
        assertTrue(withoutShift.trades.none { it.trade.id.value == swap.path("id").asText() })

        // The agent's proposal of the Wednesday shift was found to match the swap: of the week's trades open to
        // the agent (the swap and the give-away), the matching-trades store lists the swap only, and picking it
        // hands it on to be finalized.
        val di = (RuntimeEnvironment.getApplication() as WFMApplication).di
        val store = di.On(context = di.direct.instance<DIContext<LoggedInUserContainer>>()).direct.instance<MatchingTradesFactory>().create(
            scheduleId, agentShift, Shift.ShiftWeek(WDate(Date(week.year, week.monthValue, week.dayOfMonth))), null, null, null,
            emptyList(), WDateTime(DateTime(week.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli().toDouble())),
            listOf(ShiftTrade.TradeId(swap.path("id").asText())), null,
        )
        val labels = mutableListOf<Label>()
        store.labels(observer(onNext = { labels += it }))
        SignInDriver.waitFor { store.state.trades.trades.isNotEmpty() && !store.state.isLoading }
        val searched = store.state.trades.trades.single()
        assertEquals(swap.path("id").asText(), searched.trade.id.value)
        assertEquals(listOf(agentShift), searched.matchingReceivingShiftIds.toList())
        store.accept(ShiftTradeInputData.TradeMatch(searched))
        SignInDriver.idle()
        assertEquals(Label.TradeMatchSelected(agentShift, Shift.ShiftWeek(WDate(Date(week.year, week.monthValue, week.dayOfMonth))), searched), labels.single())
        store.dispose()

        // Finalizing it (the next screen's part) matches it on the server.
        val matched = await {
            useCases.matchTrade(MatchTradeRequest(weekDate, searched.trade.id, scheduleId, agentShift, searched.trade.metadata)).getOrThrow()
        }
        assertTrue(matched.violations.isEmpty())
        val held = stub.shiftTrades().single { it.path("id").asText() == swap.path("id").asText() }
        assertEquals("u-agent", held.path("receivingUser").path("id").asText())
        assertEquals(agentShift.value, held.path("receivingShiftId").asText())

        val mine = await { useCases.getMyShiftTrades(CacheAction.USE_CACHE).getOrThrow() }
        assertFalse(mine.getValue(searched.trade.id).isOwn)
        assertEquals(ScheduleId(held.path("schedule").path("id").asText()), mine.getValue(searched.trade.id).scheduleId)
    }
}
