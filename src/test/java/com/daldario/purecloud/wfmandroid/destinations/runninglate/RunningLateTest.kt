package com.daldario.purecloud.wfmandroid.destinations.runninglate

import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import android.view.View
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.StubServer
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * From the schedule's running-late button, tapped once as soon as the schedule shows, to the report: with no
 * delay chosen and no note, the screen sends the default 15 minutes and an empty note for the activity about to
 * start, and the server holds that explanation; back on the schedule, the button then tells that the activity is
 * already reported.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class RunningLateTest {

    companion object {
        lateinit var stub: StubServer
        private val zone = ZoneId.of("America/New_York")
        /** The agent's shift starts every day, half an hour from now, so that it can be reported late. */
        val shiftStart: ZonedDateTime = ZonedDateTime.now(zone).plusMinutes(30).truncatedTo(ChronoUnit.MINUTES)

        @BeforeClass
        @JvmStatic
        fun startStub() {
            val json = ObjectMapper()
            val seed = json.readTree(File("stubs/data/seed.json")) as ObjectNode
            val day = seed.path("patterns").path("day") as ObjectNode
            day.put("start", shiftStart.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm")))
            day.putArray("days").apply {
                listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY").forEach { add(it) }
            }
            val file = File.createTempFile("seed-running-late", ".json")
            json.writeValue(file, seed)
            System.setProperty("stub.seed", file.path)
            stub = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.stop()
            System.clearProperty("stub.seed")
        }
    }

    @Test
    fun aReportWithNoChoicesSendsFifteenMinutesForTheNextActivity() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()

        // Right after the schedule, the user and the toggles have loaded, one tap opens the report.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshView)!!
        SignInDriver.waitFor { AppStartTest.texts(activity.window.decorView).contains("On Queue") && !refresh.isRefreshing }
        activity.findViewById<View>(R.id.runningLateButton)!!.performClick()
        SignInDriver.waitFor(5) { driver.currentDestination() == R.id.destinationRunningLate }
        waitForUi { node(activity, "submitButton") != null }
        val prompt = node(activity, "promptText")!!.config.getOrNull(SemanticsProperties.Text)!!.joinToString()
        // The prompt names the activity the report is for.
        assertTrue(prompt, prompt.endsWith("On Queue"))
        click(node(activity, "submitButton")!!)

        var explanation: JsonNode? = null
        waitForUi(30) { explanation = stub.adherenceExplanations().firstOrNull(); explanation != null }
        assertEquals(15, explanation!!.path("lengthMinutes").asInt())
        assertEquals("", explanation!!.path("notes").asText(""))
        assertEquals(shiftStart.toInstant(), Instant.parse(explanation!!.path("startDate").asText()))
        assertEquals("u-agent", explanation!!.path("agent").path("id").asText())

        // Once the server has made the explanation, the screen goes back to the schedule.
        waitForUi(30) { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }

        // The activity is reported now: the button explains that instead of opening a second report.
        val already = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.late_request_unavailable_existing_request)
        SignInDriver.waitFor(30) {
            activity.findViewById<View>(R.id.runningLateButton)!!.performClick()
            SignInDriver.idle()
            AppStartTest.texts(activity.window.decorView).contains(already)
        }
        assertEquals(R.id.fragment_destination_schedule_v2, driver.currentDestination())
        assertEquals(1, stub.adherenceExplanations().size)
    }
}
