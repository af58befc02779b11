/*
 * PushTestApplication gives the messaging service a container holding only a push parser and a
 * NotificationRegistrar, along with a user helper and a clock fixed to New York. Before each test
 * a user is signed in by granting the notification permission and handing the helper a user
 * container. Each test delivers data messages to a freshly set-up messaging service and then reads
 * what was posted from the shadow NotificationManager. openedDestination requires exactly one
 * notification on the expected channel and returns the deep-link ids and arguments from its tap
 * intent.
 */
package com.daldario.purecloud.wfmandroid

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import co.touchlab.kermit.Logger
import com.daldario.purecloud.wfmshared.data.repositories.PushNotificationsRepository
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthListener
import unnamed.DateTimeSource
import unnamed.LocalDay
import unnamed.LoggedInUser
import unnamed.LoggedInUserContainer
import unnamed.LoggedInUserCoroutineScope
import unnamed.LoggedInUserHelper
import unnamed.NotificationRegistrar
import unnamed.PushNotificationParser
import unnamed.SessionHandle
import unnamed.UserId
import java.time.LocalDate
import java.time.ZoneId

/** An application whose container holds just what the push service asks for. */
class PushTestApplication : Application(), DIAware {
    /**
     * The registrar gets this helper both directly and through a lambda called when it runs, so it
     * reads whatever container the test set in signIn.
     */
    val users = LoggedInUserHelper()
    /**
     * Only the zone and today are fixed; now follows the real clock.
     */
    val clock = object : DateTimeSource {
        override fun now(): Instant = Clock.System.now()
        override fun timeZone(): ZoneId = ZoneId.of("America/New_York")
        override fun today(): LocalDay = LocalDay(LocalDate.of(2026, 3, 1))
    }
    override val di = DI {
        // Singletons, so every lookup in one application gets the same parser and registrar.
        bind<PushNotificationParser>() with singleton { PushNotificationParser(PushNotificationsRepository()) }
        bind<NotificationRegistrar>() with singleton {
            NotificationRegistrar(di, { users.getUserContainer() }, users, { }, { null }, Logger.withTag("push"), clock)
        }
    }
}

/**
 * A push message delivered to the service becomes a notification on channel 22609 whose tap opens the
 * right screen; messages for nobody, for another user or that do not decode show nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApplication::class)
class PushNotificationServiceTest {
    /**
     * The cast holds because the class's config makes Robolectric start PushTestApplication for
     * each test.
     */
    private val app: PushTestApplication = RuntimeEnvironment.getApplication() as PushTestApplication
    /**
     * A getter, so each read lists every notification posted so far in the current test.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun signIn() {
        // Granted so that a missing notification permission cannot be the reason a notification is
        // absent.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The id "user-1" is the userId the payloads use for the signed-in user; "user-2" stands
        // for someone else.
        val user = LoggedInUser(UserId("user-1"), "Pat", true, true, true, true, true, false, false)
        val scope = CoroutineScope(Job())
        app.users(LoggedInUserContainer(SessionHandle(AuthListener("https://api.testing.example", "t"), scope), user, LoggedInUserCoroutineScope(scope)))
    }

    private fun deliver(vararg data: Pair<String, String>) {
        // A new service for each delivery, while notifications pile up in the one app's manager,
        // so several deliveries in one test add together.
        val service = Robolectric.setupService(WfmMobileFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").setData(mapOf(*data)).build())
    }

    private fun openedDestination(): Pair<List<Int>, Bundle> {
        // single() fails when no notification, or more than one, was posted.
        val notification = notifications.single()
        assertEquals("22609", notification.channelId)
        val intent = shadowOf(notification.contentIntent).savedIntent
        // These extras are the keys the Navigation library's deep-link builder uses for the
        // destination path and its arguments.
        val ids = intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!
        return ids.toList() to intent.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
    }

    @Test
    fun schedulePushOpensTheDayOfTheEarliestChangedShift() {
        // 02:00 UTC on 10 March is still 9 March in New York, the user's zone.
        deliver(
            "type" to "wfm_schedule",
            "data" to """{"wfm_schedule":{"userId":"user-1","updates":[
                {"type":"Edited","shiftStartDates":["2026-03-12T14:00:00.000Z"]},
                {"type":"Added","shiftStartDates":["2026-03-10T02:00:00.000Z"]}]}}"""
        )
        // The schedule is reached through the start screen, which the link names by its graph.
        val (destinations, args) = openedDestination()
        // The path is only the root graph, and the date goes along as an argument.
        assertEquals(listOf(R.id.root_navigation), destinations)
        // The Added shift comes second in the list but starts first, so the day is chosen by start
        // time, not by list order.
        assertEquals("2026-03-09", args.getString("selectedDate"))
        assertTrue(args.getBoolean("pushNotification"))
    }

    @Test
    fun approvedTimeOffPushOpensTheRequest() {
        deliver(
            "type" to "wfm_time_off",
            "data" to """{"wfm_time_off":{"timeOffRequestId":"tor-7","userId":"user-1","status":"APPROVED",
                "fullDayManagementUnitDates":["2026-04-02"]}}"""
        )
        val (destinations, args) = openedDestination()
        // The last id is the request's details screen; the request id comes from the payload.
        assertEquals(R.id.fragment_destination_time_off_details, destinations.last())
        assertEquals("tor-7", args.getString("torId"))
    }

    @Test
    fun tradePushTellsTheUsersOwnShiftFirstAndOpensMyTrades() {
        deliver(
            "type" to "wfm_shift_trade",
            "data" to """{"shiftTrade":{"weekDate":"2026-03-08","tradeId":"trade-3","oneSided":false,"newState":"Approved",
                "initiatingUserId":"user-2","initiatingShiftDate":"2026-03-11T14:00:00.000Z",
                "receivingUserId":"user-1","receivingShiftDate":"2026-03-12T14:00:00.000Z"}}"""
        )
        val (destinations, _) = openedDestination()
        // The user is the receiving side here, so the text gives the receiving shift's date first
        // and the initiating shift's second.
        assertEquals(R.id.myTrades, destinations.last())
        val extras = notifications.single().extras
        assertEquals("Shift trade approved", extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Your shift trade for 3/12 to 3/11 was approved.", extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    @Test
    fun messagesWithoutTypeForAnotherUserOrMalformedShowNothing() {
        // No type, another user, a pending status and truncated JSON: none of the four may post,
        // and since posts add up across deliveries, any single one would break the zero count.
        deliver("data" to """{"wfm_time_off":{"status":"APPROVED"}}""")
        deliver("type" to "wfm_time_off", "data" to """{"wfm_time_off":{"userId":"user-2","status":"APPROVED","timeOffRequestId":"x"}}""")
        deliver("type" to "wfm_time_off", "data" to """{"wfm_time_off":{"userId":"user-1","status":"PENDING","timeOffRequestId":"x"}}""")
        deliver("type" to "wfm_schedule", "data" to """{"wfm_schedule":{"userId":"user-1"""")
        assertEquals(0, notifications.size)
    }
}
