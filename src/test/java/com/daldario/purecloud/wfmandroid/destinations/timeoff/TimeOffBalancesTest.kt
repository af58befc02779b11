/*
 * Signs in against a class-wide stub server, opens the time-off list, fires the toolbar's balances
 * item and reads the Compose texts of the balances screen. Each code's balance is taken as the
 * text right after its name, so the assertions look it up by position. The screen is recorded
 * whether or not the checks pass.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.MainActivity
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** The time-off list's overflow item opens the balances, which show what the stub computes for today. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffBalancesTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun theBalancesItemShowsTheStubsBalances() {
        val screens = TimeOffScreens()
        screens.signIn()
        try {
            screens.openList(screens.day(22))
            // The item is fired by id through the menu, with no touch event; the `!!` fails at
            // once if the toolbar is absent.
            screens.root.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu
                .performIdentifierAction(R.id.fragment_destination_hris_balances, 0)
            SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_hris_balances }
            // ComposeScreen.nodes needs the activity, which is reached through the nav host view's
            // context.
            val activity = screens.root.findViewById<View>(R.id.nav_host_fragment)!!.context as MainActivity
            // A function rather than a value, so each call inside waitForUi reads the current
            // composition.
            fun texts() = ComposeScreen.nodes(activity).flatMap { ComposeScreen.texts(it) }
            // The yearly allowances of the seed (9600 and 4800 minutes): the agent's time off of those codes is still ahead.
            ComposeScreen.waitForUi { "Sick Leave" in texts() }
            // One snapshot after "Sick Leave" appears, so all three lookups read the same list.
            val texts = texts()
            // 9600 minutes / 60 = 160 hours; if a label is missing, indexOf gives -1 and texts[0]
            // is read, so the message prints the whole list.
            assertEquals(texts.toString(), "160h", texts[texts.indexOf("Vacation") + 1])
            // 4800 / 60 = 80 hours.
            assertEquals(texts.toString(), "80h", texts[texts.indexOf("Sick Leave") + 1])
            assertEquals(texts.toString(), "Balance unknown", texts[texts.indexOf("On Queue") + 1])
        } finally {
            // Runs in finally, so a failing assertion still leaves the screenshot and texts
            // behind.
            screens.record("time-off-balances")
        }
    }
}
