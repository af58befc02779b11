package com.daldario.purecloud.wfmandroid

import android.accounts.AccountManager
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.navigation.findNavController
import com.daldario.tempo.data.di.currentListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Paths that end a session, each from the README's start against the stub; the user ends on the sign-in screen. */
abstract class SessionEndFlow {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    protected val driver = SignInDriver()
    protected val accounts = AccountManager.get(RuntimeEnvironment.getApplication())

    protected fun tab(id: Int) {
        driver.main.get().findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = id
    }

    /** Revokes the session's token at the stub, as the server does when the session ends there. */
    protected fun revoke() {
        val revoke = URL("https://api.testing.example/api/v2/tokens/me").openConnection() as HttpURLConnection
        revoke.requestMethod = "DELETE"
        revoke.setRequestProperty("Authorization", "Bearer ${currentListener!!.token}")
        assertEquals(204, revoke.responseCode)
    }

    protected fun waitForSignIn() = SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_initialize }
}

/** The stored account removed while the app is in the background: resuming signs out, and the old token is let go. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SessionLostInBackgroundTest : SessionEndFlow() {
    @Test
    fun resumingWithoutTheAccountStaysOnTheSignInScreen() {
        driver.signInToSchedule()
        driver.main.pause().stop()
        accounts.accounts.forEach { accounts.removeAccountExplicitly(it) }
        driver.main.start().resume()
        waitForSignIn()
        // Nothing takes the user back to the schedule, and the client has no token left to send.
        val end = System.currentTimeMillis() + 3000
        SignInDriver.waitFor { System.currentTimeMillis() > end }
        assertEquals(R.id.fragment_destination_initialize, driver.currentDestination())
        assertNull(currentListener)
    }
}

/** A token revoked on the server: the next call's refused refresh signs the user out. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TokenRevokedTest : SessionEndFlow() {
    @Test
    fun theNextCallAfterARevokedTokenSignsOut() {
        driver.signInToSchedule()
        revoke()

        tab(R.id.fragment_destination_time_off)
        waitForSignIn()
        assertEquals(0, accounts.accounts.size)
    }
}

/** A token revoked while the app is in the background, with a push token registered: resuming signs out, never locks out. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TokenRevokedInBackgroundTest : SessionEndFlow() {
    @Test
    fun resumingAfterARevokedTokenSignsOutWithoutTheLockoutScreen() {
        driver.signInToSchedule()
        // With a push token registered, the sign-out waits for its deregistration call: time for a lockout to win.
        Robolectric.setupService(WfmMobileFirebaseMessagingService::class.java).onNewToken("device-token-1")
        SignInDriver.waitFor { stubServer.server.registrations().isNotEmpty() }
        val shown = mutableListOf<Int>()
        driver.main.get().findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { _, it, _ -> shown += it.id }
        driver.main.pause().stop()
        revoke()
        driver.main.start().resume()
        waitForSignIn()
        val end = System.currentTimeMillis() + 3000
        SignInDriver.waitFor { System.currentTimeMillis() > end }
        assertEquals(R.id.fragment_destination_initialize, driver.currentDestination())
        assertEquals(0, accounts.accounts.size)
        assertFalse(shown.toString(), shown.contains(R.id.destinationPermissionsError))
    }
}

/**
 * Signing out from the settings and in as another agent: the second agent's shifts are loaded, not the first's, and
 * each of their days shows that day's paid time.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class SignInAsAnotherAgentTest : SessionEndFlow() {
    @Test
    fun theSecondAgentSeesTheirOwnShifts() {
        val activity = driver.signInToSchedule()
        // The week view shows the shifts' start times; the agent starts at 9:00, Blake at 12:00, in the unit's zone.
        fun week(): List<String> {
            activity.findViewById<TabLayout>(R.id.dayWeekToggleTabLayout)!!.getTabAt(1)!!.select()
            SignInDriver.waitFor { AppStartTest.texts(activity.window.decorView).contains("Trade") }
            return AppStartTest.texts(activity.window.decorView)
        }
        val zone = ZoneId.of("America/New_York")
        fun start(time: String) = ZonedDateTime.of(LocalDate.now(zone), LocalTime.parse(time), zone)
            .withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        assertTrue(week().contains(start("09:00")))

        tab(R.id.fragment_destination_settings)
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_settings }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.toolbar_action_logout))
        waitForSignIn()
        driver.signIn(user = "blake")
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }

        val blake = week()
        println("Blake's week: " + blake.joinToString(" | "))
        assertTrue(blake.toString(), blake.contains(start("12:00")))
        assertFalse(blake.toString(), blake.contains(start("09:00")))

        // Day by day, each of Blake's days counts only the shift that starts on it (8:30 long, 8:00 paid), not the one
        // before it that ends after midnight.
        activity.findViewById<TabLayout>(R.id.dayWeekToggleTabLayout)!!.getTabAt(0)!!.select()
        val title = activity.findViewById<TextView>(R.id.titleText)!!
        repeat(7) {
            val day = title.text.toString()
            activity.findViewById<View>(R.id.nextSpan)!!.performClick()
            fun texts() = AppStartTest.texts(activity.window.decorView)
            SignInDriver.waitFor { title.text.toString() != day && ("Nothing scheduled" in texts() || texts().any { it.startsWith("Paid: ") && it != "Paid: 0:00" }) }
            println("Blake's ${title.text}: " + texts().filter { it.startsWith("Paid") || it == "Nothing scheduled" }.joinToString(" | "))
            assertTrue(texts().toString(), "Nothing scheduled" in texts() || "Paid: 8:00" in texts())
        }
    }
}
