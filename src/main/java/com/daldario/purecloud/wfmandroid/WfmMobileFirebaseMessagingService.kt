/*
 * Turns incoming push messages into system notifications for the logged-in user, and passes new
 * messaging tokens on. A message is handled only when its data holds both a type and a payload.
 * The registrar from the application's DI container supplies the current user container. A parser
 * resolved in that user's scope then turns the payload into a notification model. Each model
 * variant becomes a notification whose tap opens a destination in the root navigation graph, and a
 * failure at any stage is logged and ends handling without showing anything.
 */
package com.daldario.purecloud.wfmandroid

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import co.touchlab.kermit.Severity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on

import unnamed.NotifiableUserContainer
import unnamed.NotificationRegistrar
import unnamed.PushNotificationParser
import unnamed.toNotifiableUserContainer

class WfmMobileFirebaseMessagingService : FirebaseMessagingService() {

    private val tag = WfmMobileFirebaseMessagingService::class.simpleName

    override fun onMessageReceived(message: RemoteMessage) {
        // An empty data map leaves nothing to parse, so the message is dropped.
        if (message.data.isEmpty().not()) {
            val type = message.data["type"]
            val data = message.data["data"]

            if (type != null && data != null) {
                // The registrar is resolved anew for each message; it supplies the user container,
                // the clock and the logger, and it is the DI source the parser is resolved from.
                val registrar = resolveHandler()
                registrar.userContainerProvider.getUserContainer()
                    .map { userContainer ->
                            // The parser is resolved in the scope of the logged-in user.
                            val parser: PushNotificationParser by registrar.on(userContainer).instance()
                            // Parse or conversion errors are logged and become null, so nothing is
                            // shown.
                            parser.parse(type, data)
                                .mapCatching { notification ->
                                    notification?.toNotifiableUserContainer(userContainer.user, registrar.clock)
                                }
                                .onFailure {
                                    val severity = Severity.Error
                                    // The minimum-severity check comes before the log call, so
                                    // nothing is written when the configured minimum is above
                                    // Error.
                                    if (registrar.logger.config.minSeverity <= severity) {
                                        registrar.logger.log(
                                            severity,
                                            registrar.logger.tag,
                                            it,
                                            "Failed to parse push notification"
                                        )
                                    }
                                }
                                .getOrNull()
                    }
                    .onFailure {
                        // Reached only when no user container could be obtained, since parse and
                        // conversion failures were already turned into null inside map.
                        val severity = Severity.Warn
                        if (registrar.logger.config.minSeverity <= severity) {
                            registrar.logger.log(
                                severity,
                                registrar.logger.tag,
                                it,
                                "Failed to create NotifiableLoggedInUserContainer, ignoring push notification"
                            )
                        }
                    }
                    .onSuccess {
                        // A null here means the payload parsed to nothing or its conversion
                        // failed; either way no notification appears.
                        if (it != null) {
                            when (it) {
                                is NotifiableUserContainer.Schedule -> {
                                    // Each affected user is rendered on its own line, so two users
                                    // give a two-line body, which the big-text style can show in
                                    // full.
                                    showNotification(
                                        it.orgName.toString(applicationContext),
                                        it.affectedUsers.joinToString(separator = "\n") { user ->
                                            user.toString(this@WfmMobileFirebaseMessagingService)
                                        },
                                        createDeepLinkIntent(
                                            R.id.fragment_destination_initialize,
                                            Bundle().apply {
                                                // The date is passed in its string form; the
                                                // pushNotification flag is set on every deep link
                                                // built in this method.
                                                putString("selectedDate", it.dateToJump.toString())
                                                putBoolean("pushNotification", true)
                                            }
                                        )
                                    )
                                }

                                is NotifiableUserContainer.Trades -> {
                                    showNotification(
                                        it.orgName.toString(applicationContext),
                                        it.tradeIds.joinToString(separator = "\n") { details ->
                                            details.toString(this@WfmMobileFirebaseMessagingService)
                                        },
                                        createDeepLinkIntent(
                                            R.id.myTrades,
                                            bundleOf("pushNotification" to true)
                                        )
                                    )
                                }

                                is NotifiableUserContainer.TimeOff -> {
                                    // Only the first time-off entry becomes the body, and the
                                    // request id goes to the details screen under the key torId.
                                    showNotification(
                                        it.orgName.toString(applicationContext),
                                        it.timeOff.first().toString(applicationContext),
                                        createDeepLinkIntent(
                                            R.id.fragment_destination_time_off_details,
                                            bundleOf("torId" to it.tOrId, "pushNotification" to true)
                                        )
                                    )
                                }
                            }
                        }
                    }
                    .onFailure {
                        // When the user container fails, this runs after the Warn log above, so
                        // the same failure is also written to the Android log along with the raw
                        // type and data.
                        Log.w(
                            WfmMobileFirebaseMessagingService::class.simpleName,
                            "Failed to parse push notification, type: $type, data: $data",
                            it
                        )
                    }
            }
        }
    }

    /**
     * The DI container nearest the application context is the WFMApplication container whenever
     * the app runs as WFMApplication.
     */
    private fun resolveHandler(): NotificationRegistrar {
        val di: DI by closestDI { applicationContext }
        return di.direct.instance()
    }

    /**
     * Each refreshed messaging token is handed to the registrar.
     */
    override fun onNewToken(token: String) {
        resolveHandler().registerToken(token)
    }

    /**
     * The pending intent opens the given destination of the root navigation graph with the given
     * arguments as its input.
     */
    private fun createDeepLinkIntent(
        @IdRes id: Int,
        args: Bundle
    ): PendingIntent {
        return NavDeepLinkBuilder(applicationContext)
            .setGraph(R.navigation.root_navigation)
            .setDestination(id)
            .setArguments(args)
            .createPendingIntent()
    }

    private fun showNotification(
        title: String,
        description: String,
        showLikePerformancesIntent: PendingIntent
    ) {
        // Auto-cancel dismisses the notification when it is tapped, and the big-text style lets a
        // multi-line description expand past one line.
        val notification = NotificationCompat.Builder(
            this,
            "22609"
        )
            .setSmallIcon(R.drawable.iclauncherforeground)
            .setColor(ContextCompat.getColor(this, R.color.daldario_warm_red))
            .setContentTitle(title)
            .setContentText(description)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(description)
            )
            .setContentIntent(
                showLikePerformancesIntent
            )
        NotificationManagerCompat.from(this).also {
            // Without the POST_NOTIFICATIONS grant, the notification is built but never posted;
            // return@also leaves only the lambda, so the method ends silently.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@also
            }
            // The id is the description's hash, so a later notification with the same text
            // replaces the earlier one, while different texts show side by side.
            it.notify(description.hashCode(), notification.build())
        }
    }
}
