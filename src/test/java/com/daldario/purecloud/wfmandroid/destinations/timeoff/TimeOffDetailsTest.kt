package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** A request of the list opens its details: note, status and submitter, as the stub server holds them. */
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
        } finally {
            screens.record("time-off-details")
        }
    }
}
