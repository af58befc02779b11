package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.google.android.material.appbar.MaterialToolbar
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Without the server's HRIS toggle the time-off list hides its balances item. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TimeOffBalancesToggleTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule { setFeatureToggle("wfm.HRISIntegration.Tempo", false) }
    }

    @Test
    fun withoutTheHrisToggleTheBalancesItemIsHidden() {
        val screens = TimeOffScreens()
        screens.signIn()
        screens.openList(screens.day(22))
        val toolbar = screens.root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        // The list asks for the toggle after the requests, then rebuilds its menu.
        SignInDriver.waitFor { toolbar.menu.findItem(R.id.fragment_destination_hris_balances)?.isVisible == false }
    }
}
