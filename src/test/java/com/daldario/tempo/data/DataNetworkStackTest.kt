/*
 * Starts a JDK HttpServer on a free loopback port before each test and stops it after, with one
 * handler per API path. The feature-toggle handler records each Authorization header and answers
 * 200 only for the bearer value fresh-token, 401 otherwise. Activity codes and schedules get fixed
 * JSON, and the two job paths get a job still processing. container() assembles the app's data,
 * network, cache, repository and domain-util modules plus test bindings, and signedIn() adds a
 * session with a chosen token. Tests resolve repositories and use cases from it, then check their
 * results against the requests the handlers recorded.
 */
package com.daldario.tempo.data

import com.daldario.tempo.data.di.dataModule
import com.daldario.tempo.data.di.networkModule
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.LoggingLevel
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.domain.common.TimeOffBalanceFailureException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.AdherenceExplanationsUseCases
import com.daldario.tempo.domain.usecases.implementation.BusinessUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import com.russhwolf.settings.PreferencesSettings
import com.russhwolf.settings.Settings
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.prefs.Preferences
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AuthHelper
import unnamed.AuthListener
import unnamed.AuthListenerHolder
import unnamed.BusinessUnitRepository
import unnamed.DataProvider
import unnamed.EventData
import unnamed.Listenable
import unnamed.LoggedInUserContainer
import unnamed.ManagementUnitRepository
import unnamed.PreReleaseStatus
import unnamed.ProfileSource
import unnamed.ScheduleRepository
import unnamed.SessionHandle
import unnamed.SuspendingService
import unnamed.TimeOffRepository
import unnamed.TwoPhaseCommitter
import unnamed.cacheModule
import unnamed.domainUtilModule
import unnamed.repositoryModule

/**
 * The data layer's modules over a real HTTP server on the loopback interface: the API base URL
 * comes from the signed-in session, the bearer token is attached, and a 401 refreshes the token
 * and sends the request again. The use cases over them end a job that a notification reports
 * failed with a failed result.
 */
class DataNetworkStackTest {
    private lateinit var server: HttpServer
    private lateinit var baseUrl: String
    /**
     * Synchronized because handlers run on the server's threads while the test reads the lists on
     * its own.
     */
    private val scheduleRequests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Holds null for a request that carried no Authorization header.
     */
    private val authorizations: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    /**
     * Volatile because a test may swap the body before the request, and the handler reads it on a
     * server thread.
     */
    @Volatile private var schedule = SCHEDULE

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/v2/featuretoggles") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            authorizations += authorization
            // Only fresh-token passes; any other value, stale-token included, gets a 401 with an
            // API-shaped error body, which drives the refresh test.
            val (status, body) = if (authorization == "Bearer fresh-token") {
                200 to """{"tempo.agentSurvey":true,"wfmLateExplanation":false}"""
            } else {
                401 to """{"message":"token expired","code":"bad.credentials","status":401}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact byte length is sent, so the body goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/api/v2/workforcemanagement/businessunits/mine/activitycodes") { exchange ->
            respond(exchange, ACTIVITY_CODES)
        }
        // Both jobs are still processing when they are started; their result comes by notification.
        server.createContext("/api/v2/workforcemanagement/timeoffbalance/jobs") { exchange -> respond(exchange, PROCESSING_JOB) }
        server.createContext("/api/v2/workforcemanagement/adherence/explanations") { exchange -> respond(exchange, PROCESSING_JOB) }
        // Records every schedule request body so a test can count fetches and check the requested
        // dates.
        server.createContext("/api/v2/workforcemanagement/agentschedules/mine") { exchange ->
            scheduleRequests += exchange.requestBody.use { String(it.readBytes()) }
            respond(exchange, schedule)
        }
        server.start()
        // Built from the bound address only after start, because the port is known only then; both
        // the auth helper and the session use it.
        baseUrl = "http://${server.address.hostString}:${server.address.port}"
    }

    /**
     * Answers 200 with the given JSON for every request on the paths that use it.
     */
    private fun respond(exchange: com.sun.net.httpserver.HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @After
    fun stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still open.
        server.stop(0)
    }

    /**
     * Each call builds a new container, so nothing resolved in one test is shared with another.
     */
    private fun container(): DI = DI {
        import(dataModule)
        import(networkModule)
        import(cacheModule)
        import(repositoryModule)
        import(domainUtilModule)
        bindSingleton<AuthHelper> {
            object : AuthHelper {
                /**
                 * Whenever getState runs, it configures auth with baseUrl and fresh-token, the
                 * only value the toggle handler accepts; the refresh test expects the retried
                 * request to carry it.
                 */
                override fun getState(): Result<Unit> = runCatching {
                    AuthListenerHolder.configureAuth(baseUrl, "fresh-token")
                }
            }
        }
        bindSingleton { LoggingLevel.ERROR }
        // Settings are backed by java.util.prefs under a node named for this test.
        bindSingleton<Settings> { PreferencesSettings(Preferences.userRoot().node("data-network-stack-test")) }
        bindSingleton { PreReleaseStatus(false) }
        bindSingleton { LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection }
        // Both session callbacks do nothing here.
        bindSingleton<(SessionHandle?) -> Unit> { {} }
        bindSingleton<(LoggedInUserContainer?) -> Unit> { {} }
    }

    /** The container with a session signed in to the loopback server under the given token. */
    private fun signedIn(token: String): DI = container().also { di ->
        AuthListenerHolder.kodein = di
        // The holder is pointed at this container first, then a listener with the server's URL and
        // the given token is added.
        di.direct.instance<Listenable>().addListener(AuthListener(baseUrl, token))
    }

    @Test
    fun everyRepositoryAndUseCaseResolves() {
        // Resolving each instance is the whole check: a missing or failing binding throws and
        // fails the test.
        val di = container().direct
        di.instance<TwoPhaseCommitter>()
        di.instance<BusinessUnitRepository>()
        di.instance<ManagementUnitRepository>()
        di.instance<ScheduleRepository>()
        di.instance<SuspendingService>()
        di.instance<DataProvider>()
        di.instance<ActivityCodeUseCases>()
        di.instance<BusinessUnitUseCases>()
        di.instance<UserUseCases>()
        di.instance<ScheduleUseCases>()
        di.instance<() -> unnamed.NotificationsApi>()
    }

    @Test
    fun featureTogglesUseTheSessionBaseUrlAndRefreshTheTokenOn401() = runBlocking {
        // Starts with a token the handler rejects, so the first request must get a 401.
        val di = signedIn("stale-token")

        val agentSurvey = di.direct.instance<FeatureToggleUseCases>().getFeatureToggle(FeatureToggle.AgentSurvey)

        // On failure, the result's exception text becomes the assertion message.
        assertTrue(agentSurvey.exceptionOrNull()?.toString(), agentSurvey.getOrThrow())
        // Exactly two requests: the stale token, then one retry with the fresh one and no more.
        assertEquals(listOf("Bearer stale-token", "Bearer fresh-token"), authorizations.toList())
    }

    @Test
    fun aMonthOfScheduleBecomesShiftsWithTheirActivityCodes() = runBlocking {
        val di = signedIn("fresh-token")
        // May 2024, which holds the one shift in SCHEDULE.
        val may = korlibs.time.YearMonth(2024, 5)

        val bundle = di.direct.instance<ScheduleRepository>().fetchChunk(may, may).getOrThrow()
        // A second read comes from the cache.
        di.direct.instance<ScheduleRepository>().fetchChunk(may, may).getOrThrow()

        // Two fetches of the same month make a single request, so the second one was served
        // without the server.
        assertEquals(1, scheduleRequests.size)
        // The request body must name the first and last day of May.
        assertTrue(scheduleRequests.single(), scheduleRequests.single().contains("2024-05-01") && scheduleRequests.single().contains("2024-05-31"))
        // values.single() fails unless exactly one shift falls in May.
        val shift = bundle.shiftsByMonth.getValue(may).values.single()
        assertEquals("shift-1", shift.id.value)
        assertEquals(480, shift.lengthMinutes)
        assertEquals(480, shift.paidMinutes)
        assertEquals("Phones", shift.activities.single().name)
        // The code's category OnQueueWork arrives as ON_QUEUE.
        assertEquals(com.daldario.tempo.domain.entities.ActivityCode.Category.ON_QUEUE, shift.activities.single().category)
        assertEquals("sched-1", bundle.schedules.single().id.value)
    }

    @Test
    fun aFullDayTimeOffOfTwoDaysKeepsBothDays() = runBlocking {
        // The 10th of next month, so both marker days, the 10th and the 11th, fall in the same
        // month.
        val first = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(10)
        fun marker(day: java.time.LocalDate) = """{"businessUnitDate":"$day","lengthMinutes":480,"description":"Vacation",
            "activityCodeId":"ac-1","paid":true,"timeOffRequestId":"tor-1"}"""
        // Replaced before signing in, so the handler serves this body, with no shifts and two
        // full-day markers of the same request, to the fetch below.
        schedule = """{"agentSchedules":[{"user":{"id":"u-1","selfUri":"/u-1"},"shifts":[],
            "fullDayTimeOffMarkers":[${marker(first)},${marker(first.plusDays(1))}]}],
            "businessUnitTimeZone":"UTC","publishedSchedules":[]}"""
        val di = signedIn("fresh-token")
        val month = korlibs.time.YearMonth(first.year, first.monthValue)

        val bundle = di.direct.instance<ScheduleRepository>().fetchChunk(month, month).getOrThrow()

        // One request's days off each stay a shift of their own.
        assertEquals(listOf(10, 11), bundle.shiftsByMonth.getValue(month).values.map { it.start.dayOfMonth }.sorted())
    }

    @Test
    fun aBalanceJobThatIsReportedFailedEndsAsAFailedResult() = runBlocking {
        val di = signedIn("fresh-token")
        val repository = di.direct.instance<TimeOffRepository>()
        // The failure event for job-1 is fed in first; job-1 is also the id the job endpoint
        // answers with.
        repository.updateTimeOffBalanceComplete(FAILED_JOB_EVENT).getOrThrow()
        val today = WDate(korlibs.time.DateTime.now().date)

        val balances = TimeOffUseCases(repository, 5000.0).getTimeOffBalanceAsyncUseCase(
            GetMyTimeOffBalances(listOf(ActivityCode.ActivityCodeId("ac-1")), listOf(today..today), CacheAction.USE_CACHE))

        // The cast fails the test if the result holds another kind of exception or none; the
        // reason comes from the event's errorCode.
        assertEquals("wfm.job.failed", (balances.exceptionOrNull() as TimeOffBalanceFailureException).reason)
    }

    @Test
    fun aLateReportWhoseJobIsReportedFailedEndsAsAFailedResult() = runBlocking {
        val di = signedIn("fresh-token")
        val repository = di.direct.instance<ProfileSource>()
        // Same pattern as the balance test: the failure of job-1 is recorded before the report is
        // created.
        repository.updateExplanationState(FAILED_JOB_EVENT).getOrThrow()

        val report = AdherenceExplanationsUseCases(repository).createAdherenceExplanation(Clock.System.now(), 15, "")

        assertEquals("wfm.job.failed", (report.exceptionOrNull() as TimeOffBalanceFailureException).reason)
    }

    private companion object {
        /**
         * Both job endpoints answer with this id, matching FAILED_JOB_EVENT.
         */
        const val PROCESSING_JOB = """{"job":{"id":"job-1","status":"Processing"}}"""
        /**
         * Decoded with the app's own event serializer, so the tests feed the repositories the type
         * they receive.
         */
        val FAILED_JOB_EVENT: EventData = Json.decodeFromString(EventData.EventDataSerializer.INSTANCE, """{"id":"job-1","status":"Error",
            "error":{"errorCode":"wfm.job.failed","status":500,"userMessage":"The job failed","userParams":[]}}""") as EventData
        const val ACTIVITY_CODES = """{"entities":[{"id":"ac-1","name":"Phones","active":true,"defaultCode":true,
            "category":"OnQueueWork","lengthInMinutes":60,"countsAsPaidTime":true,"countsAsWorkTime":true,
            "metadata":{"version":1,"modifiedBy":{"id":"u-1","selfUri":"/u-1"},"dateModified":"2024-01-01T00:00:00Z"},
            "selfUri":"/ac-1"}]}"""
        /**
         * One 480-minute shift on 6 May 2024 in schedule sched-1, with one activity on ac-1, whose
         * code ACTIVITY_CODES names Phones.
         */
        const val SCHEDULE = """{"agentSchedules":[{"user":{"id":"u-1","selfUri":"/u-1"},
            "shifts":[{"id":"shift-1","startDate":"2024-05-06T08:00:00Z","lengthMinutes":480,"manuallyEdited":false,
            "schedule":{"id":"sched-1","weekDate":"2024-05-05"},
            "activities":[{"startDate":"2024-05-06T08:00:00Z","lengthMinutes":480,"description":"Work","activityCodeId":"ac-1","paid":true}]}],
            "fullDayTimeOffMarkers":[]}],
            "businessUnitTimeZone":"UTC","publishedSchedules":[{"id":"sched-1","weekDate":"2024-05-05","weekCount":1}]}"""
    }
}
