/*
 * Shows the sign-in screen and reacts to the login state that obtainLoginStateHolder returns.
 * While the view is resumed, it collects two flows. Login results are cleared after reading and
 * turned into an error display or a forced sign-out. The logged-in flag moves the user on to the
 * schedule screen. Between onPause and onResume the fragment is registered with the main activity
 * for broadcasts; the LoginListener callbacks start the token step or swap the button and progress
 * bar.
 */
package com.daldario.purecloud.wfmandroid.destinations.initialize

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.get
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.presentation.presenters.NotificationPresenter
import com.google.android.material.snackbar.Snackbar
import java.net.ConnectException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.DestinationAction
import unnamed.DestinationClickListener
import unnamed.DestinationFragment
import unnamed.DestinationLongClickListener
import unnamed.DestinationScheduleV2Args
import unnamed.LayoutBinding
import unnamed.LoginListener
import unnamed.ScheduleV2Directions
import unnamed.StringResourceHolder
import unnamed.map

class DestinationInitialize : DestinationFragment(
    "login_screen",
    R.layout.fragment_destination_initialize,
    showToolbar = false
), LoginListener {

    /**
     * Set in onViewCreated. toggleLoginButton reads it, so calling that before the view exists
     * throws.
     */
    lateinit var binding: LayoutBinding

    private val notificationPresenter: NotificationPresenter by instance()

    override fun startLoginFlow() {
        notificationPresenter.onTokenProvided()
        logEvent("login", true)
    }

    /**
     * Any state other than GONE, visible or invisible, counts as a failed attempt: the failure is
     * logged and the error is shown while the button stays as it is.
     */
    override fun toggleLoginButton() {
        if (binding.loginButton.visibility == View.GONE) {
            binding.loginButton.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        } else {
            logEvent("login", false)
            Snackbar.make(
                binding.loginButton, StringResourceHolder.authenticationError.resolveTextRes(), Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPause() {
        super.onPause()
        requireMainActivity().registerBroadCast(fragment = this)
    }

    override fun onResume() {
        super.onResume()
        requireMainActivity().unregisterBroadCast(fragment = this)
        // Runs after unregistering, so whatever arrived while the screen was paused is checked
        // once it is back in front.
        requireMainActivity().checkPendingBroadcast()
    }

    override fun onDestroy() {
        // A screen left while paused (signed in, or locked out) hears of the session no more.
        (activity as? com.daldario.purecloud.wfmandroid.MainActivity)?.unregisterBroadCast(fragment = this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(LayoutBinding.bind(view)) {
            loginButton.setOnClickListener(DestinationClickListener(0, this@DestinationInitialize))
            purecloudLogoInit.setOnLongClickListener(DestinationLongClickListener(this@DestinationInitialize))
            binding = this

            // This screen's own destination ID, used below to tell whether navigation has already
            // moved elsewhere.
            val loginStateHolder = obtainLoginStateHolder()
            val nextDest = R.id.fragment_destination_initialize

            lifecycleScope.launch {
                // Both collectors are cancelled when the view leaves RESUMED and start again when
                // it returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    loginStateHolder.loginResult
                        .onEach {
                            // Clear the result so it is handled only once
                            loginStateHolder.loginResult.emit(null)
                            // The null emitted just above, or any null already waiting, ends here
                            // without action.
                            if (it == null) return@onEach
                            val exception = it.exception
                            if (exception != null) {
                                // A ConnectException shows an error with action 3 attached. Any
                                // other exception signs the user out with a forced-logout reason.
                                // In both cases the error then also reaches handleErrorDefault.
                                when (exception) {
                                    is ConnectException -> {
                                        showError(
                                            exception.map(),
                                            DestinationAction(3, this@DestinationInitialize)
                                        )
                                    }
                                    else -> {
                                        signOut("logout_forced_resume_exception")
                                    }
                                }
                                handleErrorDefault(error = exception.map())
                            }
                        }
                        .launchIn(this)

                    loginStateHolder.isLoggedIn
                        .onEach {
                            if (it == true) {
                                val navController = findNavController()
                                val destination = navController.currentDestination
                                val graph = navController.graph
                                // Navigates only while this screen is still the current
                                // destination, so a true value seen after leaving does not start
                                // the schedule direction from another screen.
                                if (destination == graph[nextDest]) {
                                    // With no arguments, selectedDate is null, and that null is
                                    // passed on to the schedule direction.
                                    val selectedDate = arguments?.let { args ->
                                        DestinationScheduleV2Args.fromBundle(args).selectedDate
                                    }
                                    navController.navigate(ScheduleV2Directions(selectedDate))
                                }
                            }
                        }
                        .launchIn(this)
                }
            }
        }
    }
}
