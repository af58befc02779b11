/*
 * Hosts the app's activity: it inflates the layout, ties the bottom navigation to the navigation
 * controller, creates the push notification channel and, while resumed, reacts to view-model flows
 * for push registration, in-app review and mobile access. The bottom bar is shown only on three
 * top-level destinations, through a destination listener that onResume adds and onPause removes.
 * On each resume a session check runs unless the initialize screen is current; if the session
 * cannot be restored it releases the auth helper and navigates to sign-out, and otherwise it tells
 * the view model the check passed. The sign-in fragment registers and unregisters itself, so a
 * session that arrives later can still reach it.
 */
package com.daldario.purecloud.wfmandroid

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.daldario.tempo.android.auth.AuthHelper
import com.daldario.tempo.presentation.presenters.LockoutReason
import com.daldario.tempo.presentation.viewmodels.IAppViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.HashUtils
import unnamed.LockoutDirections
import unnamed.PushTokenListener
import unnamed.ReviewFlowCallback
import unnamed.ReviewFlowListener
import com.daldario.purecloud.wfmandroid.databinding.ActivityMainBinding as ServiceDelegate
import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize
import unnamed.LoginStateHolder

class MainActivity :  AppCompatActivity(), NavController.OnDestinationChangedListener, DIAware {

    /**
     * Read lazily, on the first injected property, from the application, which must implement
     * DIAware or the cast throws ClassCastException.
     */
    override val di: DI by lazy { (application as DIAware).di }

    /**
     * Any destination not listed hides the bottom bar, such as a screen pushed on top of the
     * schedule.
     */
    private val topLevelDestinationIds = listOf(
        R.id.fragment_destination_time_off,
        R.id.fragment_destination_schedule_v2,
        R.id.fragment_destination_settings
    )

    private val authHelper: AuthHelper by instance()
    private val context = this
    private val appViewModel: IAppViewModel by instance()
    private val reviewManager: ReviewManager by instance()

    /**
     * Lazy because the nav host fragment exists only after setContentView in onCreate; resolving
     * it earlier would throw.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }

    private lateinit var binding: ServiceDelegate
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Held so a later check or onPause can cancel the one still running.
     */
    private var sessionCheckJob: Job? = null

    // ----------------------------------------------------------------
    // NavController.OnDestinationChangedListener
    // ----------------------------------------------------------------
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Arriving at fragment_destination_settings shows the bar; any id outside the list sets it
        // to GONE, so it takes no layout space.
        binding.bottomNav.visibility =
            if (topLevelDestinationIds.contains(destination.id)) View.VISIBLE else View.GONE
    }

    // ----------------------------------------------------------------
    // Activity lifecycle
    // ----------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        val viewBinding = ServiceDelegate.inflate(layoutInflater)
        setContentView(viewBinding.root)

        authHelper.attach(this)

        val nav = navController
        viewBinding.bottomNav.setupWithNavController(nav)
        // Once a reselect listener is set, tapping the current tab skips the selection listener
        // that setupWithNavController installed, so it does not navigate again.
        viewBinding.bottomNav.setOnItemReselectedListener(HashUtils())

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Create the channel used for push notifications
        val channel = NotificationChannel(
            "22609",
            context.getString(R.string.push_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.push_notification_channel_description)
        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)

        lifecycleScope.launch {
            // The block restarts each time the activity reaches RESUMED and is cancelled when it
            // drops below. So the flows are collected only while resumed, and the session check
            // repeats on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                appViewModel.pushRegistrationEvents().onEach {
                    registerTokenListener()
                }.launchIn(this)

                appViewModel.reviewRequests().onEach {
                    if (it == Unit) {
                        // The callback and listener get the activity both as a host and as a
                        // context to run the review flow once the request completes.
                        val onReviewFinished = ReviewFlowCallback(this@MainActivity)
                        val request = reviewManager.requestReviewFlow()
                        request.addOnCompleteListener(
                            ReviewFlowListener(this@MainActivity, this@MainActivity, onReviewFinished)
                        )
                    }
                }.launchIn(this)

                // Each value is checked in a child coroutine of this resumed scope, so a pending
                // check is cancelled with the scope on pause.
                appViewModel.mobileAccess().onEach { isMobile ->
                    launch { lockoutCheck(isMobile) }
                }.launchIn(this)

                val destination = navController.currentDestination

                // On the initialize screen sign-in is still under way, so no check is made. A null
                // destination still leads to a check.
                if (destination == null || destination.id != R.id.fragment_destination_initialize) {
                    onResumeSessionCheck()
                }
            }
        }

        // Assigned last; onDestinationChanged reads it, and that listener is added only in
        // onResume, which runs after onCreate.
        binding = viewBinding
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
        // Stops a pending check from navigating while the activity is paused.
        sessionCheckJob?.cancel()
    }


    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(this)
        appViewModel.onAppResumed()
    }

    private fun onResumeSessionCheck() {
        // Cancels the previous check, so at most one runs at a time.
        sessionCheckJob?.cancel()
        sessionCheckJob = lifecycleScope.launch {
            // Both parts must hold: an invalid session whose result carries no exception goes to
            // the else branch and is treated as checked.
            if(!authHelper.isSessionValid()
                && authHelper.sessionResult().exceptionOrNull() != null) {
                // The session could not be restored: let it go at once, so the login state resets and no
                // call uses its token, then report it, tell the user and sign out
                authHelper.release()
                // The toast and navigation must run on the main thread.
                launch(Dispatchers.Main) {
                    firebaseAnalytics.logEvent(
                        "logout_main_act_invalid_session",
                        null
                    )
                    Toast.makeText(context, context.getString(R.string.logged_out), Toast.LENGTH_SHORT)
                        .show()
                    val args = Bundle()
                    navController.navigate(
                        R.id.action_global_destination_sign_out,
                        args,
                        null
                    )
                }
            } else {
                // Only a session that is kept is checked: a check of the released one would deny access.
                appViewModel.onSessionChecked()
            }
        }
    }

    // The sign-in screen hears of the session while it is paused, with the browser in front.
    fun registerBroadCast(fragment: DestinationInitialize) = authHelper.bindDestination(fragment)

    fun unregisterBroadCast(fragment: DestinationInitialize) {
        authHelper.unbindDestination(fragment)
        // Remembered so checkPendingBroadcast can hand it a session after it has stopped
        // listening.
        lastInitialize = fragment
    }

    // A session that no sign-in screen has heard of yet, such as one kept from an earlier run, is handed on now.
    fun checkPendingBroadcast() {
        // Nothing to do if no initialize fragment has unregistered yet.
        val fragment = lastInitialize ?: return
        val loginState: LoginStateHolder by instance()
        // Only when the helper is ready and the user is not yet logged in; a null login value
        // counts as not logged in.
        if (authHelper.isReady && loginState.isLoggedIn.value != true) {
            // The fragment is bound only around stop and unbound right after, so it is not left
            // registered.
            authHelper.bindDestination(fragment)
            authHelper.stop()
            authHelper.unbindDestination(fragment)
        }
    }

    private var lastInitialize: DestinationInitialize? = null

    private fun registerTokenListener() {
        // The fetched token goes to PushTokenListener when the task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenListener())
    }

    // Locks the user out only when mobile access is explicitly denied
    private fun lockoutCheck(isMobile: Boolean?) {

        // Null means access is not known yet, so no action is taken; true also passes.
        if (isMobile != null) {

            if (!isMobile) {
                // The agent is cleared before the lockout screen opens with the MissingPermission
                // reason.
                appViewModel.setAgent(null)
                navController.navigate(LockoutDirections(LockoutReason.MissingPermission))
            }
        }
    }
}
