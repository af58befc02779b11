/*
 * Base screen fragment that inflates a given layout, wires an optional swipe-refresh view and
 * toolbar, and logs a screen_view analytics event on every resume when a screen identifier is set.
 * Dependencies are pulled lazily from the closest Kodein container. Results from shared code pass
 * through logResult for success/failure analytics and handleError, which shows at most one
 * non-cancelable error dialog at a time. An unauthorized error's dialog leads to signOut, which
 * deregisters push, clears notifications, ends the session, resets the API and navigates to
 * sign-in.
 */
package com.daldario.purecloud.wfmandroid.destinations.common

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDestinationDirections
import com.daldario.purecloud.wfmandroid.util.AvoidedWfm10242Exception
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.domain.entities.isUnauthorized
import com.daldario.purecloud.wfmshared.domain.entities.toError
import com.daldario.purecloud.wfmshared.presentation.resources.getErrorMessage
import com.daldario.purecloud.wfmshared.presentation.resources.getErrorTitle
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IAppViewModel
import com.daldario.purecloud.wfmshared.resetApi
import com.daldario.purecloud.wfmsharedandroid.auth.AuthHelper
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelper

import dev.icerock.moko.resources.desc.StringDesc

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The constructor takes a layout resource plus optional title and menu resource IDs;
 * refreshButtonNeeded only matters when the layout contains R.id.refreshView.
 */
abstract class BaseDestination(
    private val screenIdentifier: String?,
    private val layout: Int,
    private val screenTitle: Int? = null,
    private val menu: Int? = null,
    private val refreshButtonNeeded: Boolean = true
) : Fragment(), SwipeRefreshLayout.OnRefreshListener, DIAware {

    /**
     * Assigned in onCreateView, so onResume, logResult and logAnalyticsEvent throw
     * UninitializedPropertyAccessException if they run before the view is created.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    protected val authHelper : AuthHelper by instance()

    private val appContext : Context by instance()

    protected val appViewModel : IAppViewModel by instance()

    /**
     * Non-null while a dialog is showing, and showDialog ignores new errors until then; only the
     * OK button's non-unauthorized branch clears it.
     */
    protected var errorDialog: Dialog? = null

    private var refreshLayout: SwipeRefreshLayout? = null
    private var toolbar: MaterialToolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false).apply {
            firebaseAnalytics = Firebase.analytics

            val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshView)
            refreshLayout?.setOnRefreshListener(this@BaseDestination)
            this@BaseDestination.refreshLayout = refreshLayout
            // The options menu is enabled if either a menu resource or a refresh view exists,
            // because onCreateOptionsMenu may add only the refresh button; with neither, no menu
            // callbacks occur.
            val activateMenu = menu != null || refreshLayout != null
            setHasOptionsMenu(activateMenu)
        }
    }

    override fun onResume() {
        super.onResume()

        screenIdentifier?.let { screenId ->
            firebaseAnalytics.logEvent("screen_view") {
                param("screen_name", screenId)
                param("screen_class", javaClass.simpleName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires an AppCompatActivity host, otherwise it throws ClassCastException; a
        // null screenTitle sets an empty toolbar title.
        toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)?.also {
            it.title = screenTitle?.let { title -> getString(title) }
            (activity as AppCompatActivity).setSupportActionBar(it)
        }

        view.findViewById<TextView?>(R.id.centerTitle)?.let {
            it.text = screenTitle?.let { title -> getString(title) }
        }

        // When opened from a push notification, reuse the previous valid session;
        // without one, go to sign-in instead
        arguments?.let {
            if(it.getBoolean("pushNotification")) {
                var initOK = false
                // initOK becomes true only when initApiLoggedIn returns non-null; a null result
                // sends the user to sign-in.
                authHelper.initApiLoggedIn(requireContext())?.also { _ -> initOK = true }
                if (!initOK) {
                    navigate(SignInDestinationDirections.signIn())
                }
            }
        }
    }

    override val di: DI by closestDI()

    protected fun StringDesc.resolveText(): String {
        return toString(requireContext())
    }

    override fun onCreateOptionsMenu(parentMenu: Menu, inflater: MenuInflater) {
        menu?.also { inflater.inflate(it, parentMenu) }
        // The refresh button needs both a refresh view in the layout and refreshButtonNeeded; for
        // example, a layout without refreshView gets no button even when the flag is true.
        if (refreshLayout != null && refreshButtonNeeded) {
            inflater.inflate(R.menu.refresh_button, parentMenu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.refresh) {
            onRefresh()
            return true
        }
        // Returning false for other items lets the activity or child fragments handle them.
        return false
    }

    /**
     * No-op by default; subclasses override it to reload, and it runs for both the swipe gesture
     * and the refresh menu item.
     */
    override fun onRefresh() {
    }

    fun signOut() {
        // When the fragment is detached, nothing is signed out; the case is only recorded in
        // Crashlytics.
        if (isAdded) {
            val hostActivity = requireActivity()
            // Unregister for push notifications
            appViewModel.deregisterForPushNotifications {
                // The activity is captured before the asynchronous deregistration, and the cleanup
                // and navigation are posted to the UI thread because the callback may run on
                // another thread.
                hostActivity.runOnUiThread {
                    (hostActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                    PureCloudSessionHelper.getInstance().logout(appContext)
                    resetApi()
                    logAnalyticsEvent("logout", true)
                    // Checked again because the fragment may have detached while deregistration
                    // was pending; the logout has already happened either way.
                    if (isAdded) {
                        navigate(SignInDestinationDirections.signIn())
                    }
                }
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(AvoidedWfm10242Exception())
        }
    }

    fun <T> Result<T>.logResult(
        name: String
    ): Result<T> {
        onSuccess {
            logAnalyticsEvent(name, true)
        }

        onFailure {
            val error: Error = it.toError()

            // Failures caused by no connection or lack of authorization record no event at all, so
            // only other errors are logged with success=false.
            if ((error !is Error.NotConnectedError) && (!error.isUnauthorized)) {
                logAnalyticsEvent(name, false)
            }
        }

        return this
    }

    fun logAnalyticsEvent(name: String, result: Boolean?) {
        // With a null result the event has no parameters; otherwise it carries a boolean "success"
        // parameter.
        firebaseAnalytics.logEvent(
            name, result
                ?.let {
                    bundleOf("success" to it)
                }
        )
    }

    fun navigate(destination: NavDirections) {
        findNavController().navigate(destination)
    }

    fun Error.showDialog(title: StringDesc = getErrorTitle(), onDismissed: (error: Error) -> Unit = {}) {
        // Unexpected errors go to Crashlytics with their throwable even when a dialog is already
        // open and this error is not shown.
        if (this is Error.UnexpectedError) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Unexpected error in WFM", throwable))
        }
        if (errorDialog == null) {
            errorDialog = AlertDialog.Builder(requireContext()).apply {
                setTitle(title.toString(requireContext()))
                setMessage(this@showDialog.getErrorMessage().toString(requireContext()))
                setPositiveButton(android.R.string.ok) { dialog, _ ->
                    if (this@showDialog.isUnauthorized) {
                        signOut()
                    } else {
                        errorDialog = null
                        onDismissed(this@showDialog)
                        dialog.cancel()
                    }
                }
                // Non-cancelable so OK is the only way out, which keeps errorDialog from being
                // left set after a back press.
                setCancelable(false)
            }.create().also { it.show() }
        }
    }

    protected fun showError(error: Error) {
        error.showDialog()
    }

    protected fun showErrorAndPop(error: Error) {
        // The back stack is popped once the user dismisses the dialog.
        error.showDialog {
            findNavController().popBackStack()
        }
    }

    fun <T> Result<T>.handleError(
        onDismissed: (error: Error) -> Unit = {}
    ): Result<T> {
        // Only failures show a dialog, titled with the error's own title; the receiver is returned
        // unchanged so calls can be chained.
        exceptionOrNull()?.let { exception ->
            val error = exception.toError()
            error.showDialog(
                error.getErrorTitle(),
                onDismissed
            )
        }
        return this
    }
}
