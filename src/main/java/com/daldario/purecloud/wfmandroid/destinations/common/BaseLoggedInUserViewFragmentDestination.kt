package com.daldario.purecloud.wfmandroid.destinations.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daldario.tempo.presentation.features.schedule.ForwardingFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.DestinationFragment
import unnamed.LoggedInUserContainer
import unnamed.StringResource

/**
 * Base destination for fragments rendering from the [LoggedInUserContainer] state.
 *
 * Subclasses supply the layout and [renderState] implementation; the base forwards
 * the [presenter]'s logged-in user state into it on every update while resumed.
 */
abstract class BaseLoggedInUserViewFragmentDestination(
    screenIdentifier: String,
    layout: Int,
    screenTitle: StringResource? = null
) : DestinationFragment(
    screenIdentifier,
    layout,
    screenTitle,
    false
) {

    private var setUpView: View? = null
    private var setUpUser: LoggedInUserContainer? = null

    /** Render UI from the latest [LoggedInUserContainer] state. */
    open fun renderState(view: View, loggedInUserContainer: LoggedInUserContainer) {
        // By default a view is set up once per view and user: resumes with the same state set up nothing again.
        if (setUpView === view && setUpUser === loggedInUserContainer) return
        setUpView = view
        setUpUser = loggedInUserContainer
        setupLoggedInUserView(view, loggedInUserContainer)
    }

    /** Builds the view for the logged-in user; called once for each new view or user. */
    open fun setupLoggedInUserView(view: View, loggedInUserContainer: LoggedInUserContainer) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Launch a new scope
        lifecycleScope.launch {
            //Trigger consumption only on a resumed state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The collector runs inside the repeatOnLifecycle block, so it is cancelled
                // whenever the view lifecycle leaves RESUMED and started anew on each resume.
                // renderState therefore runs only while resumed, and may be called again with the
                // current state after every pause and resume.
                ForwardingFlow(presenter.loggedInUserState(), 2)
                    .onEach { renderState(view, it) }
                    .launchIn(this)
            }
        }
    }
}
