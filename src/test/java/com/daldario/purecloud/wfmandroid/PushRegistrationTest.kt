/*
 * Runs the whole push lifecycle against one shared stub server: the test signs in through
 * SignInDriver, hands the messaging service a new token, and polls the stub until a registration
 * arrives. It then compares that registration's fields with the signed-in user and session,
 * delivers two messages through openedBy, and signs out from settings. openedBy tells which
 * notification a message added by comparing notification lists from before and after, and reads
 * where that notification's intent leads. The checks run in order because each step needs the
 * signed-in user and the registration that the step before it produced.
 */
package com.daldario.purecloud.wfmandroid

import android.Manifest
import android.app.NotificationManager
import android.view.Window
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.fakes.RoboMenuItem
import unnamed.LoggedInUserHelper

/**
 * The device's push token, handed to the messaging service as the library hands a new one, is registered
 * with the server for the signed-in user, and the user's push messages show notifications that open their
 * screens; signing out from settings removes the registration again.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushRegistrationTest {

    companion object {
        /**
         * The rule starts the stub before this class's tests and stops it after them, so every
         * test here shares its list of registrations.
         */
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        /**
         * This is a getter because the rule only sets its lateinit server in before(), after the
         * companion has been initialised.
         */
        private val stub get() = stubServer.server
    }

    @Test
    fun theDeviceIsRegisteredAfterSignInAndNoLongerAfterSignOut() {
        val driver = SignInDriver()
        driver.allowLowerEnvironments()
        driver.installBrowser()
        val activity = driver.startApp()
        driver.signIn()
        val app = RuntimeEnvironment.getApplication() as WFMApplication
        val users = app.di.direct.instance<LoggedInUserHelper>()
        // Sign-in completes in the background; without a current user, onNewToken would have no
        // one to register the token for.
        SignInDriver.waitFor { users.current != null }

        Robolectric.setupService(WfmMobileFirebaseMessagingService::class.java).onNewToken("device-token-1")
        SignInDriver.waitFor { stub.registrations().isNotEmpty() }
        // single() fails if the token was registered twice as well as if it was not registered at
        // all.
        val registration = stub.registrations().single()
        assertEquals("device-token-1", registration.path("deviceToken").asText())
        assertEquals("android", registration.path("deviceType").asText())
        assertEquals(users.current!!.user.userId.value, registration.path("userId").asText())
        // The session hash is the URL-safe Base64 of the SHA-256 of the session's access token.
        val token = users.current!!.session.request.token.toByteArray()
        // The URL encoder keeps padding, so the 32-byte digest becomes 44 characters ending in one
        // '='.
        val hash = java.util.Base64.getUrlEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(token))
        assertEquals(hash, registration.path("sessionHash").asText())

        // The permission is granted before any message arrives, because the service posts its
        // notifications during onMessageReceived.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val userId = users.current!!.user.userId.value
        // For a schedule update the last deep-link id is the root navigation graph itself rather
        // than a fragment destination.
        assertEquals(R.id.root_navigation, openedBy("wfm_schedule", """{"wfm_schedule":{"userId":"$userId",
            "updates":[{"type":"Added","shiftStartDates":["2026-03-10T14:00:00.000Z"]}]}}"""))
        assertEquals(R.id.fragment_destination_time_off_details, openedBy("wfm_time_off", """{"wfm_time_off":{
            "timeOffRequestId":"tor-7","userId":"$userId","status":"APPROVED","fullDayManagementUnitDates":["2026-04-02"]}}"""))

        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.fragment_destination_settings
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_settings }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.toolbar_action_logout))
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_initialize }
        // Signing out must have sent the deregistration call, so the stub's list is empty again.
        assertEquals(emptyList<Any>(), stub.registrations())
    }

    /** Delivers a push message as the messaging library does; the screen its new notification opens. */
    private fun openedBy(type: String, data: String): Int {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The list is copied before delivery so that the set difference leaves only what this
        // message added; single() rejects zero or several new notifications.
        val before = notifications.allNotifications.toList()
        Robolectric.setupService(WfmMobileFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.example").setData(mapOf("type" to type, "data" to data)).build())
        val notification = (notifications.allNotifications - before.toSet()).single()
        // The navigation library's deep-link extra holds the chain of destination ids, and the
        // last id is the screen the notification opens.
        return shadowOf(notification.contentIntent).savedIntent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last()
    }
}
