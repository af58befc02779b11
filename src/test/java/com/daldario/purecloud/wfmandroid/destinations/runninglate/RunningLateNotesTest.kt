/*
 * Drives the running-late report end to end against the stub server that RunningLateTest seeds.
 * The test signs in, taps the schedule's running-late button until the report screen opens, picks
 * the 30-minute option and fills the note field. It then submits and reads back the explanation
 * the stub recorded through stub.adherenceExplanations(). The companion's class hooks must run
 * before the test, so that stub and shiftStart exist when the asserts read them. All screen input
 * goes through Compose semantics nodes found by tag.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daldario.purecloud.wfmandroid.MainActivity
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.destinations.runninglate.RunningLateTest.Companion.shiftStart
import com.daldario.purecloud.wfmandroid.destinations.runninglate.RunningLateTest.Companion.stub
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import com.fasterxml.jackson.databind.JsonNode
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import java.time.Instant

/**
 * The running-late report with a chosen delay and a note: the note field takes no more than 100 characters (its
 * counter shows how many it holds), and the server gets the chosen 30 minutes and the note.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RunningLateNotesTest {

    /**
     * Both hooks delegate to RunningLateTest's companion, so this class starts the same seeded
     * stub and compares against the same shiftStart.
     */
    companion object {
        /** The same stub server as RunningLateTest's: the agent's shift starts half an hour from now. */
        @BeforeClass
        @JvmStatic
        fun startStub() = RunningLateTest.startStub()

        /**
         * Stops the stub and clears the stub.seed system property that startStub set, so a later
         * class in the JVM does not pick up this seed.
         */
        @AfterClass
        @JvmStatic
        fun stopStub() = RunningLateTest.stopStub()
    }

    @Test
    fun aChosenDelayAndANoteAreSent() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        val button = activity.findViewById<View>(R.id.runningLateButton)!!
        // Taps again on each round, idling the main looper between tries, until the current
        // destination is the running-late screen or waitFor's limit of 30 runs out.
        SignInDriver.waitFor(30) {
            button.performClick()
            SignInDriver.idle()
            driver.currentDestination() == R.id.destinationRunningLate
        }
        // The report's Compose content appears after navigation, so the test waits for the notes
        // field before touching any node.
        waitForUi { node(activity, "notesField") != null }

        click(node(activity, "durationOption_Minutes30")!!)
        // 101 characters is one more than the limit; the expected 0/100 shows the field kept none
        // of them rather than a cut-down 100.
        setText(node(activity, "notesField")!!, "x".repeat(101))
        waitForUi { counter(activity) == "0/100" }
        // SetText replaces the whole text, so "Bus was late" is the field's only content: 12
        // characters, hence 12/100.
        setText(node(activity, "notesField")!!, "Bus was late")
        waitForUi { counter(activity) == "12/100" }
        click(node(activity, "submitButton")!!)

        var explanation: JsonNode? = null
        // The lambda stores the first recorded explanation in the outer var, so the asserts below
        // read the same JSON the poll found.
        waitForUi(30) { explanation = stub.adherenceExplanations().firstOrNull(); explanation != null }
        assertEquals(30, explanation!!.path("lengthMinutes").asInt())
        assertEquals("Bus was late", explanation!!.path("notes").asText())
        // The seed put every day's shift start at shiftStart, so the report is for the activity
        // that starts at that instant.
        assertEquals(shiftStart.toInstant(), Instant.parse(explanation!!.path("startDate").asText()))
    }

    /**
     * Joins the node's Text semantics values into one string; it stays null while the counter node
     * is absent, and waitForUi then keeps polling.
     */
    private fun counter(activity: MainActivity): String? =
        node(activity, "notesCounter")?.config?.getOrNull(SemanticsProperties.Text)?.joinToString()

    /**
     * Invokes the node's SetText action directly instead of typing keys; the !! fails the test if
     * the node offers no such action. The idle then lets the UI take in the new text before the
     * caller checks it.
     */
    private fun setText(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        SignInDriver.idle()
    }
}
