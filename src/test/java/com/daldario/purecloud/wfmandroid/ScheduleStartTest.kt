package com.daldario.purecloud.wfmandroid

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's sign-in: a good code signs the stub's agent in, and the app shows the schedule screen with
 * the stub's shifts (today's, or on a weekend the next working day's), under its toolbar. It prints the texts on screen and saves a screenshot
 * (target/schedule-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ScheduleStartTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aGoodCodeSignsInAndShowsTheSchedule() {
        val activity = SignInDriver().signInToSchedule()
        val root = activity.window.decorView
        try {
            // On a weekend the day view moves on to Monday: the stub's agent works weekdays.
            SignInDriver.toWorkingDay(activity, 0)
            SignInDriver.waitFor { AppStartTest.texts(root).any { it.contains("On Queue") } }
            // No empty-list message stands beside the shifts.
            assertFalse(AppStartTest.texts(root).any { it == "No shifts" || it == "Nothing scheduled" })
            // The toolbar heads the screen, above the calendar and the lists.
            assertTrue(activity.findViewById<View>(R.id.toolbar)!!.bottom <= activity.findViewById<View>(R.id.refreshView)!!.top)
        } finally {
            println("Screen texts after sign-in: " + AppStartTest.texts(root).joinToString(" | "))
            AppStartTest.saveScreenshot(root, "schedule-screen.png")
        }
    }
}
