package com.daldario.purecloud.wfmandroid.destinations.permissionserror

import com.daldario.purecloud.wfmandroid.ComposeScreen
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * A user without mobile access signs in and MainActivity's lockout check takes them to the lockout screen
 * (LockoutDirections with MissingPermission), which tells them they have no access.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LockoutScreenTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aUserWithoutMobileAccessIsShownTheNoAccessTitle() {
        val driver = SignInDriver()
        driver.allowLowerEnvironments()
        driver.installBrowser()
        val activity = driver.startApp()

        driver.signIn(user = "nomobile")
        SignInDriver.waitFor { driver.currentDestination() == R.id.destinationPermissionsError }

        val root = ComposeScreen.composeRoot(activity.findViewById<View>(R.id.nav_host_fragment)!!)!!
        val title = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "permissionsErrorTitle" }
        assertEquals(
            activity.getString(R.string.permissions_error_title),
            title.config[SemanticsProperties.Text].joinToString { it.text }
        )
    }
}
