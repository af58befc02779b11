package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * A request of the list opens its details: note, status and submitter, as the stub server holds them, and nothing
 * of the create and edit screens' controls.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffDetailsTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aListItemOpensItsDetails() {
        val screens = TimeOffScreens()
        screens.signIn()
        screens.openList(screens.day(22))
        screens.tap(screens.day(22))
        SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off_details }
        try {
            SignInDriver.waitFor(15) { screens.texts().contains("Dentist") }
            val texts = screens.texts()
            assertTrue(texts.toString(), texts.contains("Pending"))
            assertTrue(texts.toString(), texts.any { it.startsWith("Submitted by Alex Agent") })
            // Only details: none of the create and edit screens' controls.
            assertEquals(texts.toString(), 1, texts.count { it == "Type" })
            assertTrue(texts.toString(), texts.none { it in listOf("Refresh", "Back", "Next") })
            assertFalse(screens.root.findViewById<View>(R.id.typeSpinner)!!.isShown)
            assertFalse(screens.root.findViewById<View>(R.id.torDurationSlider)!!.isShown)
        } finally {
            screens.record("time-off-details")
        }
        // A full-day request has no daily length to show.
        screens.driver.main.get().onBackPressedDispatcher.onBackPressed()
        SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off }
        SignInDriver.waitFor(15) { screens.texts().contains(screens.day(14)) }
        screens.tap(screens.day(14))
        SignInDriver.waitFor(15) { screens.texts().contains("Family visit") }
        assertFalse(screens.texts().toString(), screens.texts().contains("Length"))
    }
}

/** A class of its own (the app signs in once in a test JVM). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffDetailsWithoutNoteTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aRequestWithoutANoteShowsItsDetails() {
        val screens = TimeOffScreens()
        screens.signIn()
        screens.openList(screens.day(22))
        // The stub's denied request, 20 days back, has no note; the all-requests tab lists it.
        screens.root.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        SignInDriver.waitFor(15) { screens.textViews(screens.root).any { it.isShown && it.text.toString() == screens.day(-20) } }
        screens.tap(screens.day(-20))
        SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off_details }
        try {
            // Loaded: the submitter is filled in, shown or not.
            SignInDriver.waitFor(15) { screens.textViews(screens.root).any { it.text.startsWith("Submitted by Alex Agent") } }
            // The details show; only the empty note is left out, also once the app comes back to the front.
            assertTrue(screens.root.findViewById<View>(R.id.torDetailsScrollView)!!.isShown)
            assertFalse(screens.root.findViewById<View>(R.id.notesTextLayout)!!.isShown)
            screens.driver.main.pause()
            screens.driver.main.resume()
            repeat(20) { SignInDriver.idle(); Thread.sleep(50) }
            assertTrue(screens.root.findViewById<View>(R.id.torDetailsScrollView)!!.isShown)
        } finally {
            screens.record("time-off-details-no-note")
        }
    }
}
