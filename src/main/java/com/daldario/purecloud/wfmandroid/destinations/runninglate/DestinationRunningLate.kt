package com.daldario.purecloud.wfmandroid.destinations.runninglate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import unnamed.ActionOnlyNavDirections
import unnamed.PresenterRef
import unnamed.RunningLateDismissAction
import unnamed.RunningLateView
import unnamed.ScreenScaffold
import unnamed.ScreenTitle
import unnamed.StringResourceHolder
import unnamed.label
import unnamed.localize
import unnamed.makeCloseIcon

/**
 * Registered under the name "running_late_screen" and also acts as the RunningLateView that the
 * presenter drives.
 */
class DestinationRunningLate :
    Destination("running_late_screen"),
    RunningLateView {

    @Composable
    fun PresenterRef.TopBarScreen() {
        TopAppBar(
            title = { ScreenTitle(localize(topBar.title), 10) },
            actions = {
                Icon(
                    makeCloseIcon(),
                    resolveString(StringResourceHolder.closeButtonDescription),
                    Modifier
                        .padding(end = 8.dp)
                        .testTag("closeButton")
                        .clickable(onClick = remember(this@TopBarScreen) {
                            RunningLateDismissAction(this@TopBarScreen)
                        })
                )
            }
        )
    }

    @Composable
    fun Page(ct: PresenterRef) {
        // Remembered so the same requester survives recomposition and is shared with the page
        // content.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // This scope is cancelled when Page leaves the composition, which also stops any scrolling
        // it started.
        val coroutineScope = rememberCoroutineScope()
        ScreenScaffold {
            Scaffold(topBar = { ct.TopBarScreen() }) {
                RunningLatePageContent(bringIntoViewRequester, coroutineScope, ct, this@DestinationRunningLate)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                RunningLateScreen(this@DestinationRunningLate)
            }
        }
    }

    override fun navigateToSchedule() {
        // The schedule action is handed to a dialog along with its title and message, rather than
        // navigating straight away.
        showAlertDialog(
            ActionOnlyNavDirections(R.id.action_destinationRunningLate_to_fragment_destination_schedule_v2),
            StringResourceHolder.navigateToScheduleTitle.label(),
            StringResourceHolder.navigateToScheduleMessage.label()
        )
    }

}
