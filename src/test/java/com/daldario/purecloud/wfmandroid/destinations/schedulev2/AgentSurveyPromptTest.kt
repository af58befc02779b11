package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/**
 * The agent survey prompt on the schedule: with the organization's survey toggle on and the app used for more than
 * its first 30 days, the signed-in agent is asked to take the survey once the schedule has loaded. Taking it opens
 * the survey form and records when it was shown; declining dismisses the prompt and records when it was declined.
 */
abstract class AgentSurveyPromptFlow {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule { setFeatureToggle("tempo.agentSurvey", true) }
    }

    protected val settings = RuntimeEnvironment.getApplication().getSharedPreferences("wfm_settings", Context.MODE_PRIVATE)

    /** Signs the agent in, who first started the app 40 days ago, and waits for the schedule's survey prompt. */
    protected fun prompt(): AlertDialog {
        settings.edit().putString("FirstLaunch", Instant.now().minus(Duration.ofDays(40)).toString()).commit()
        SignInDriver().signInToSchedule()
        SignInDriver.waitFor(30) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

}

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class AgentSurveyPromptTest : AgentSurveyPromptFlow() {
    @Test
    fun takingTheSurveyOpensItsFormAndRecordsItShown() {
        val dialog = prompt()
        assertEquals(
            "Tell us what you think of the app. The survey takes about two minutes.",
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString(),
        )

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignInDriver.waitFor { settings.contains("AgentSurveyOpened") }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = generateSequence { app.nextStartedActivity }.map { it.dataString }.toList()
        assertTrue(opened.toString(), "https://survey.example/form/SURVEY_ID" in opened)
        assertFalse(dialog.isShowing)
        assertNull(settings.getString("AgentSurveyDeclined", null))
    }

}

/** A class of its own (the app signs in once in a test JVM). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class AgentSurveyPromptDeclineTest : AgentSurveyPromptFlow() {
    @Test
    fun decliningDismissesThePromptAndRecordsItDeclined() {
        val dialog = prompt()

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        SignInDriver.waitFor { settings.contains("AgentSurveyDeclined") }

        assertFalse(dialog.isShowing)
        assertNotNull(Instant.parse(settings.getString("AgentSurveyDeclined", null)))
        assertNull(settings.getString("AgentSurveyOpened", null))
    }
}
