/*
 * Signs in a stub user whose login hint is "nomobile" and waits until navigation reaches the
 * lockout destination. It then checks the title and the log-out label in the Compose semantics
 * tree, and taps log out. The test passes when the user is back on the sign-in screen and
 * AccountManager has no accounts left. One stub server, started by the class rule, serves the
 * whole test.
 */
package com.daldario.purecloud.wfmandroid.destinations.permissionserror

import com.daldario.purecloud.wfmandroid.ComposeScreen
import android.accounts.AccountManager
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
 * (LockoutDirections with MissingPermission), which tells them they have no access; its log-out text signs them
 * out, back to the sign-in screen with their account removed.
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
    fun aUserWithoutMobileAccessIsShownTheNoAccessTitleAndCanSignOut() {
        val driver = SignInDriver()
        driver.allowLowerEnvironments()
        driver.installBrowser()
        val activity = driver.startApp()

        driver.signIn(user = "nomobile")
        // The wait idles the main looper while it polls and fails with "timed out" after the
        // default 20 seconds.
        SignInDriver.waitFor { driver.currentDestination() == R.id.destinationPermissionsError }

        val root = ComposeScreen.composeRoot(activity.findViewById<View>(R.id.nav_host_fragment)!!)!!
        // With merging off, each node keeps its own Text, so the tagged title is not mixed with
        // its children's text; first() throws if no node carries the tag.
        val title = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "permissionsErrorTitle" }
        // joinToString joins Text entries with ", ", so the comparison holds only when the title
        // has a single entry.
        assertEquals(
            activity.getString(R.string.permissions_error_title),
            title.config[SemanticsProperties.Text].joinToString { it.text }
        )

        val logOut = ComposeScreen.node(activity, "logOutButton")!!
        assertEquals(listOf(activity.getString(R.string.logout_label)), ComposeScreen.texts(logOut))
        ComposeScreen.click(logOut)
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_initialize }
        // Reaching the sign-in screen alone is not enough; the log-out must also have removed the
        // stored account.
        assertEquals(0, AccountManager.get(activity).accounts.size)
    }
}
