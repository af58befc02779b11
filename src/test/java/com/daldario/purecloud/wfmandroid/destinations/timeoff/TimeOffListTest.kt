package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** The time-off tab (bottom nav) shows the signed-in user's requests from the stub server, sorted into the summary's sections. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffListTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun theListShowsTheStubsRequests() {
        val screens = TimeOffScreens()
        screens.signIn()
        try {
            // The pending partial day (22 days out) and the approved two days (from 14 days out).
            screens.openList(screens.day(22))
            val texts = screens.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf(screens.day(14), screens.day(15))))
            // Pending comes before the approved upcoming request.
            assertTrue(texts.toString(), texts.indexOf(screens.day(22)) in texts.indexOf("Pending")..texts.indexOf("Upcoming"))
            assertTrue(texts.toString(), texts.indexOf(screens.day(14)) > texts.indexOf("Upcoming"))
        } finally {
            screens.record("time-off-list")
        }
    }
}
