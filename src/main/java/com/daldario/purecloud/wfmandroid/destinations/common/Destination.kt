package com.daldario.purecloud.wfmandroid.destinations.common

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.presentation.presenters.LockoutReason
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AuthListenerHolder
import unnamed.DestinationListener
import unnamed.Error
import unnamed.ErrorMapper
import unnamed.LockoutDirections as LockoutNavDirections
import unnamed.LoggedInUserContainer as LoggedInUserViewModel
import unnamed.LoginStateHolder
import com.daldario.tempo.presentation.presenters.NotificationPresenter
import unnamed.PresenterScope
import unnamed.TitleProvider as ResourceText
import unnamed.ScreenCallbacks
import unnamed.StringResource
import unnamed.TitleProvider
import unnamed.TypedResource
import unnamed.UrlHandler

/**
 * Common destination
 *
 * @property screenIdentifier screen identifier for analytics
 * @property requireLoggedInUser whether DI container needs to be resolved with the logged in user view model;
 * this binding will not be created otherwise;
 * set to true for any screen after login is complete
 */
abstract class Destination(
    private val screenIdentifier: String?,
    private val requireLoggedInUser: Boolean = true
) : Fragment(), DIAware, DestinationListener {
    override val di: DI = AuthListenerHolder.getDi()

    /**
     * Resolved from the container only on first use.
     */
    val appCore: ScreenCallbacks by lazy { AuthListenerHolder.getDi().direct.instance() }
    /**
     * Properties using instance() are resolved through diContext, so with requireLoggedInUser they
     * need the logged-in user binding; the lazy ones resolve directly from the container.
     */
    private val appContext: Context by instance()

    val presenter: LoginStateHolder by lazy { AuthListenerHolder.getDi().direct.instance() }
    private val notificationPresenter: NotificationPresenter by instance()
    private val mainScope: PresenterScope by instance()
    private val analytics: FirebaseAnalytics by lazy { AuthListenerHolder.getDi().direct.instance() }
    private val urlHandler: UrlHandler by lazy { AuthListenerHolder.getDi().direct.instance() }

    private var alertDialog: AlertDialog? = null
    var toolbar: MaterialToolbar? = null

    /**
     * This should be called every IO bound or expensive operation result is handled.
     *
     * It handles the error if there was an error.
     *
     */
    fun Result<*>.handleResult() {
        exceptionOrNull()?.let {
            val error = ErrorMapper.map(it)
            val resourceId = ErrorMapper.toResourceId(error)

            // The mapped resource serves as the dialog title, and dismissing does nothing further.
            handleError(error, resourceId) { }
        }
    }

    /**
     * Generic failure result handler.
     *
     * Displays a generic alert dialog with the content corresponding to the failure.
     *
     * @param error error to handle
     */
    fun showError(error: Error, onDismissed: ((Error) -> Unit) = { /* nothing */ }) {
        val resourceId = ErrorMapper.toResourceId(error)
        handleError(error, resourceId, onDismissed)
    }

    /**
     * Shows an alert dialog which will, once dismissed, navigate to a specific destination
     *
     * After navigation, dialog is shown, which means that this should ideally be called from within other
     * navigation callbacks that might not trigger if user immediately navigates to another screen. By placing
     * dialog after navigation, we ensure that user must wait for dialog to be dismissed before navigation
     * can be completed, therefore the not-yet-existent destination will not be requested by some other means.
     *
     * The [action] callback can be used for clean-up actions.
     *
     * @param destination destination to navigate to after dialog dismisses
     * @param message dialog message
     * @param title dialog title
     * @param action invoked when the dialog button is pressed
     */
    fun showAlertDialog(
        destination: ActionOnlyNavDirections,
        message: TitleProvider,
        title: ResourceText? = null,
        action: (() -> Unit) = { /* nothing */ }
    ) {
        // This dialog is not stored in alertDialog, so it is neither deduplicated with error
        // dialogs nor dismissed on logout.
        findNavController().navigate(destination)

        AlertDialog.Builder(requireContext()).apply {
            setTitle(title?.resolveText())
            setMessage(message.resolveText())
            setPositiveButton(android.R.string.ok) { _, _ ->
                action()
            }
            setCancelable(false)
            create().show()
        }
    }

    fun signOut(eventTag: String) {
        notificationPresenter.deregisterPushNotifications { _ ->
            mainScope.launch {
                signOutCleanup(content = eventTag, eventTag = eventTag)
            }
        }
    }

    private fun signOutCleanup(content: String?, eventTag: String) {
        // clear all notifications
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        appCore.release()

        val bundle = Bundle().apply {
            putString("content", content ?: "")
        }
        analytics.logEvent(eventTag, bundle)
        // This runs in mainScope after push deregistration completes, so the fragment may already
        // be detached; findNavController would fail without an activity.
        if (activity != null){

            val args = Bundle()
            findNavController().navigate(
                R.id.action_global_destination_sign_out,
                args
            )
        }
    }

    override fun logEvent(tag: String, success: Boolean?) {
        // A null success logs the event without parameters.
        analytics.logEvent(tag, success?.let { bundleOf("success" to it) })
    }

    fun logResult(result: Result<*>, tag: String) {
        // if result is success then logEvent true
        if (!result.isFailure) {
            logEvent(tag, true)
        }
        // if error, then log error
        result.exceptionOrNull()?.let {
            // Ignored and Expected failures log nothing, so a failed result logs either false or
            // no event at all.
            val error = ErrorMapper.map(it)
            if (error !is Error.Ignored && error !is Error.Expected) {
                logEvent(tag, false)
            }
        }
    }

    /**
     * Subclasses return a back stack destination id to make popBackStackTo stop at that screen.
     */
    open fun getNavigationId(): Int? {
        return null
    }


    override fun popBackStackTo() {
        getNavigationId()?.let {
            // With an id, pops down to that destination and keeps it on top; without one, pops a
            // single entry.
            findNavController().popBackStack(it, false)
        } ?: findNavController().popBackStack()

    }

    fun TypedResource.getColorFromRes(): Int {
        return requireContext().getColor(this.resId)
    }

    fun TitleProvider.resolveText(): String {
        return this.getTitle(requireContext())
    }

    fun StringResource.resolveTextRes(): String {
        return this.resolve(requireContext())
    }

    fun resolveText(text: dev.icerock.moko.resources.desc.StringDesc): String = text.toString(requireContext())

    @JvmName("resolveTextResOf")
    fun resolveTextRes(resource: StringResource): String = resource.resolve(requireContext())

    /// Navigate to a destination
    fun navigateTo(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    /// Open [url]
    fun openUrl(url: String) {
        urlHandler.openUrl(url).handleResult()
    }


    /// Navigate to a destination only if it exists on in current fragment dest
    fun navigateIfDestinationExists(navDirections: NavDirections) {
        // Navigating with an action the current destination lacks throws, for example after a
        // repeated tap once navigation already happened; this call does nothing instead.
        findNavController().currentDestination
            ?.getAction(navDirections.actionId)?.let {
                findNavController().navigate(navDirections)
            }
    }

    fun handleError(
        error: Error,
        title: TitleProvider,
        onDismissed: ((Error) -> Unit)
    ) {
        // if Unexpected error, then log to Firebase here;
        if (error is Error.Unexpected) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Unexpected error in WFM", error.cause)
            )

        }

        // A missing management unit locks the user out
        if(error is Error.MissingManagementUnit){
            findNavController().navigate(LockoutNavDirections(LockoutReason.MissingManagementUnit))

            // Lockout replaces the dialog, so onDismissed is never invoked for this error.
            return
        }

        showErrorDialog(error, title, ErrorMapper.toUiText(error), onDismissed)
    }

    fun handleErrorDefault(error: Error) {
        showError(error)

    }

    /**
     * Evaluated on every access; when requireLoggedInUser is false, each read yields a new context
     * around a fresh Any.
     */
    override val diContext: DIContext<*>
        get() = if (requireLoggedInUser) {
            di.direct.instance<DIContext<LoggedInUserViewModel>>()
        } else {
            org.kodein.di.diContext<Any> { Any() }
        }

    override fun navigateUp() {
        findNavController().popBackStack()
    }

    override fun release() {
        // No-op
    }

    override fun showErrorDialog(
        error: Error,
        title: TitleProvider,
        message: TitleProvider,
        onDismissed: ((Error) -> Unit)
    ) {
        // When the user is logged out, the MainActivity will show the invalid credentials error message.
        // Block all error messages because these errors belong to a no longer valid state.
        if (presenter.isLoggedIn.value == false) return

        // With no context the fragment is detached and the error is dropped without a dialog.
        context?.let { context ->
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(context).apply {
                    setTitle(title.resolveText())
                    setMessage(message.resolveText())
                    setPositiveButton(android.R.string.ok) { _, _ ->
                        alertDialog = null
                        onDismissed.invoke(error)
                    }
                    setCancelable(false)
                }.create()

                alertDialog?.show()
            }
        }
    }

    override fun showToast(message: TitleProvider) {
        Toast.makeText(requireContext(), message.resolveText(), Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()

        screenIdentifier?.let { screenName ->
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                // SCREEN_CLASS is left out when the class has no simple name, as for anonymous
                // subclasses.
                this@Destination.javaClass.kotlin.simpleName?.let {
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, it)
                }
            }
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        notificationPresenter.updateChannelId()

        // Runs on every resume of any destination, after the screen view is logged.
        appCore.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors start when the view is created and stop when it is destroyed; the block
            // restarts if the view lifecycle reaches CREATED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                presenter.isLoggedIn.onEach {
                    if (it == false) {
                        // If the user is logged out the alertDialog should be closed. If the
                        // log out happens in the middle of an error handling executed from a job,
                        // because of a token revoked or network error,then the UI of the error
                        // handling needs to be cleared.
                        alertDialog?.dismiss()
                        alertDialog = null
                    }
                }.launchIn(this) // will be canceled when viewLifecycleOwner is destroyed

                presenter.events.onEach {
                    // Each event is a token revocation (the session ended on the server's side)
                    // and signs the user out.
                    logEvent("token_revoked", true)
                    signOut("token_revoked")
                }.launchIn(this)

            }
        }
    }
}
