/*
 * Starts one stub server for the whole class, signs in once against its authorize and token
 * endpoints, and builds the workforce management, users and notifications clients on a single
 * HttpClient that sends that bearer token with every request. The companion's fields are the only
 * state the tests share: start fills them before any test runs and stop closes them after the
 * last. Each test calls the clients inside runBlocking and checks that the answers decode into the
 * client's models with the values the stub serves. The client methods are called by the names they
 * have, whatever the endpoint behind them.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest
import com.daldario.cloud.models.BulkUpdateShiftTradeStateRequestItem
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResponse
import com.daldario.cloud.models.ChannelTopic
import com.daldario.cloud.models.CurrentUserScheduleRequestBody
import com.daldario.cloud.models.ShiftTradeResponse
import com.daldario.cloud.models.UserSearchCriteria
import com.daldario.cloud.models.UserSearchRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubs.StubServer
import unnamed.FlagSource2
import unnamed.NotificationsApi
import unnamed.ShiftTradeRequest
import unnamed.ShiftTradeSearchRequest
import unnamed.TimeOffRequestApi
import unnamed.TypedValue
import unnamed.UsersApi

/**
 * The tempo HTTP client (workforce management, users, notifications) over a real socket against the
 * stub server: each call reaches its endpoint and its answer decodes into the client's models.
 */
class ApiClientStubTest {

    companion object {
        private const val BASE = "https://api.testing.example"
        private const val REDIRECT = "tempo://auth/oauth/callback"
        /**
         * Nullable rather than lateinit, so that stop can tell whether a server was ever started.
         */
        private var stub: StubServer? = null
        private lateinit var client: HttpClient
        private lateinit var wfm: TimeOffRequestApi
        private lateinit var users: UsersApi
        private lateinit var notifications: NotificationsApi

        @BeforeClass
        @JvmStatic
        fun start() {
            // Another build may hold the port for a moment.
            var last: Exception? = null
            // Only a BindException is retried; any other failure leaves start at once. Each failed
            // attempt, the twentieth included, sleeps 3 seconds, so start can wait up to 60
            // seconds before giving up.
            for (attempt in 1..20) {
                try {
                    stub = StubServer.start()
                    break
                } catch (e: java.net.BindException) {
                    last = e
                    Thread.sleep(3000)
                }
            }
            // The loop leaves stub unset only when all 20 attempts threw, so last then holds the
            // final BindException and is rethrown.
            if (stub == null) throw last!!
            // Sign-in runs only once the stub is up, and its token goes into the client's default
            // headers, so every test uses that one token.
            val token = signIn()
            client = HttpClient { defaultRequest { header("Authorization", "Bearer $token") } }
            // Ignoring unknown keys lets an answer carry fields the models lack without failing
            // decoding.
            val json = Json { ignoreUnknownKeys = true }
            wfm = TimeOffRequestApi(BASE, client, json)
            users = UsersApi(BASE, client, json)
            notifications = NotificationsApi(BASE, client, json)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // The client is unset when start threw before building it, and reading an unset
            // lateinit would throw here.
            if (::client.isInitialized) client.close()
            stub?.stop()
        }

        /** The browser's and the token exchange's part of the sign-in; returns the access token. */
        private fun signIn(): String {
            // First leg of the authorization code flow: the authorize request whose redirect
            // carries the code.
            val authorize = URL("https://login.testing.example/authorize?client_id=client&response_type=code&redirect_uri=" +
                URLEncoder.encode(REDIRECT, "UTF-8")).openConnection() as HttpURLConnection
            // Redirects are not followed, so the 302 and its Location header can be read here.
            authorize.instanceFollowRedirects = false
            assertEquals(302, authorize.responseCode)
            // Takes the text after "code=" up to the next '&', or to the end when no parameter
            // follows; a Location ending in "?code=abc&state=x" gives "abc".
            val code = authorize.getHeaderField("Location").substringAfter("code=").substringBefore('&')
            authorize.disconnect()
            val token = URL("https://login.testing.example/oauth/token").openConnection() as HttpURLConnection
            token.requestMethod = "POST"
            token.doOutput = true
            // The client id and secret are sent as HTTP Basic credentials, base64 of "id:secret".
            token.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("client:secret".toByteArray()))
            token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            token.outputStream.use {
                // The token request repeats the redirect_uri of the authorize request, as the
                // OAuth 2 code exchange requires.
                it.write("grant_type=authorization_code&code=$code&redirect_uri=${URLEncoder.encode(REDIRECT, "UTF-8")}".toByteArray())
            }
            val body = token.inputStream.use { String(it.readBytes()) }
            // toString of a JSON string keeps its quotes, so they are trimmed off to give the bare
            // token.
            return Json.parseToJsonElement(body).let { (it as kotlinx.serialization.json.JsonObject)["access_token"].toString().trim('"') }
        }
    }

    @Test
    fun userAndUnits() = runBlocking {
        // Asking for the "authorization" expansion fills the authorization list that the next line
        // reads.
        val me = users.getUser(listOf("authorization"))
        assertTrue("wfm:agentSchedule:view" in me.authorization!!)
        // Searches page 1, 50 per page, for an exact match on the user's own id; the result must
        // be that one user and no other.
        val found = users.postUsersSearch(UserSearchRequest(50, 1, listOf(UserSearchCriteria(
            type = TypedValue(UserSearchCriteria.Type.EXACT), fields = listOf("id"), values = listOf(me.id),
            operator = TypedValue(UserSearchCriteria.Operator.OR)))))
        assertEquals(listOf(me.id), found.results!!.map { it.id })
        assertNotNull(wfm.deleteTimeOffBatch(listOf("settings")).settings)
        assertNotNull(wfm.submitTimeOffBatch(listOf("settings")).settings.startDayOfWeek)
        assertTrue(wfm.setTimeOffEnabled(null).entities!!.isNotEmpty())
    }

    @Test
    fun featureToggles() = runBlocking {
        // Both flag names asked for must come back as keys, and no other key.
        val flags = FlagSource2(BASE, client, Json { ignoreUnknownKeys = true }).fetchFlags(listOf("tempo.possibleShifts", "wfmLateExplanation"))
        assertEquals(setOf("tempo.possibleShifts", "wfmLateExplanation"), flags.keys)
    }

    @Test
    fun timeOff() = runBlocking {
        val list = wfm.fetchTimeOffSettings().timeOffRequests
        // Must not be empty, since first() on the next line would throw otherwise.
        assertTrue(list.isNotEmpty())
        val first = list.first()
        assertEquals(first.id, wfm.fetchTimeOffResponse(first.id).id)
        assertNotNull(wfm.fetchTimeOffById(first.id).entities)
        // Marking the first request read must come back as read in the patched answer.
        assertEquals(true, wfm.patchTimeOffRequest(first.id, AgentTimeOffRequestPatch(markedAsRead = true)).markedAsRead)
    }

    @Test
    fun scheduleAndShiftTrade() = runBlocking {
        // A week five weeks on in the unit's zone: in the stub's schedule, past the agent's time off in the seed, and
        // its first shift more than a day ahead.
        val monday = java.time.LocalDate.now(ZoneId.of("America/New_York")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(5)
        // The window runs from that Monday 00:00 UTC to the next Monday 00:00 UTC; on a Wednesday
        // the date goes back two days to Monday and then five weeks on.
        val schedule = wfm.fetchTimeOffQuota(CurrentUserScheduleRequestBody("${monday}T00:00:00Z", "${monday.plusWeeks(1)}T00:00:00Z"))
        val shift = schedule.agentSchedules.first().shifts.first()
        val week = LocalDate.parse(shift.schedule!!.weekDate)
        // The trade expires 24 hours before the shift starts, which is why the chosen week's first
        // shift must lie more than a day ahead.
        val trade: ShiftTradeResponse = wfm.fetchTimeOffSlot("mine", week, ShiftTradeRequest(
            scheduleId = shift.schedule!!.id, initiatingShiftId = shift.id,
            expiration = Instant.parse(shift.startDate).minus(kotlin.time.Duration.parse("24h"))))
        assertEquals(ShiftTradeResponse.State.UNMATCHED, trade.state.value)
        // The new trade must show up in the user's trade list.
        assertTrue(wfm.fetchTimeOffList().entities.any { it.id == trade.id })
        assertNotNull(wfm.fetchTimeOffPage("mine", week, ShiftTradeSearchRequest(shift.schedule!!.id, setOf(shift.id)), null).trades)
        // Cancels the trade through the bulk state update, passing back the metadata the create
        // answer gave; the answer must report the update complete.
        val canceled = wfm.createTimeOffRequest(week, BulkShiftTradeStateUpdateRequest(listOf(BulkUpdateShiftTradeStateRequestItem(
            trade.id, TypedValue(BulkUpdateShiftTradeStateRequestItem.State.CANCELED), trade.metadata))), null)
        assertEquals(BulkUpdateShiftTradeStateResponse.Status.COMPLETE, canceled.status.value)
    }

    @Test
    fun adherenceExplanationAndChannel() = runBlocking {
        // A late explanation of 10 minutes from 09:00 UTC today; its job id then fetches the
        // status, whose explanation must carry the same 10 minutes.
        val job = wfm.addAdherenceExplanation(AddAdherenceExplanationAgentRequest(
            TypedValue(AddAdherenceExplanationAgentRequest.Type.Late), "${java.time.LocalDate.now()}T09:00:00Z", 10, "bus")).job!!
        val result = wfm.fetchAdherenceStatus(job.id!!)
        assertEquals(10, result.explanation!!.lengthMinutes)
        val channel = notifications.postChannel(null)
        val me = users.getUser(emptyList())
        // The topic id is built from the signed-in user's id, and the subscription answer must
        // list exactly that one topic.
        val topics = notifications.postChannelSubscriptions(channel.id!!, arrayListOf(ChannelTopic("v2.users.${me.id}.tokens")), null)
        assertEquals(listOf("v2.users.${me.id}.tokens"), topics.entities!!.map { it.id })
    }
}
