package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The time-off screens against the stub server: the list (bottom nav) shows the signed-in user's requests, and a
 * list item opens that request's details.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffScreensTest {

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

    private fun day(fromToday: Long): String =
        LocalDate.now(ZoneOffset.UTC).plusDays(fromToday).format(DateTimeFormatter.ofPattern("M/d/yyyy"))

    private fun signedIn(): Pair<SignInDriver, View> {
        val driver = SignInDriver()
        driver.allowLowerEnvironments()
        driver.installBrowser()
        val activity = driver.startApp()
        // The session of an earlier test of this class is still signed in.
        if (driver.currentDestination() == R.id.fragment_destination_initialize) driver.signIn()
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }
        return driver to activity.window.decorView
    }

    @Test
    fun theListShowsTheStubsRequests() {
        val (driver, root) = signedIn()
        root.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.fragment_destination_time_off
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        try {
            // The stub's approved two-day request starts 14 days from today; its pending partial day is 22 days out.
            SignInDriver.waitFor(10) { AppStartTest.texts(root).containsAll(listOf(day(14), day(22))) }
        } finally {
            println("Time-off list texts: " + AppStartTest.texts(root).joinToString(" | "))
            AppStartTest.saveScreenshot(root, "time-off-list.png")
        }
    }

    private fun openList(driver: SignInDriver, root: View) {
        root.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.fragment_destination_time_off
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        SignInDriver.waitFor(10) { AppStartTest.texts(root).contains(day(22)) }
    }

    /** The list row showing [text], as the user taps it. */
    private fun tapRow(root: View, text: String) {
        var view: View = textViews(root).first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        SignInDriver.idle()
    }

    private fun textViews(view: View): List<android.widget.TextView> = when (view) {
        is android.widget.TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aListItemOpensItsDetails() {
        val (driver, root) = signedIn()
        openList(driver, root)
        tapRow(root, day(22))
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off_details }
        try {
            // The pending partial day: its note, its status and its submitter.
            SignInDriver.waitFor(10) { AppStartTest.texts(root).contains("Dentist") }
            val texts = AppStartTest.texts(root)
            assertTrue(texts.toString(), texts.contains("Pending"))
            assertTrue(texts.toString(), texts.any { it.startsWith("Submitted by Alex Agent") })
        } finally {
            println("Time-off details texts: " + AppStartTest.texts(root).joinToString(" | "))
            AppStartTest.saveScreenshot(root, "time-off-details.png")
        }
    }
}
