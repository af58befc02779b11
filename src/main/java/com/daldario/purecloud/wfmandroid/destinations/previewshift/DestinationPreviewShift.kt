/*
 * Shows a preview of one shift inside a fragment destination that hosts Compose content. The
 * fragment builds a presenter from its navigation arguments and collects the presenter's state. It
 * renders a scaffold whose body is either a centered spinner or a pull-to-refresh column with a
 * shift header and its activities. The presenter is bound to the fragment each time the view is
 * resumed. On reset, the back stack is unwound to the trades screen, or to the schedule screen
 * when trades is absent.
 */
package com.daldario.purecloud.wfmandroid.destinations.previewshift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.Date

import unnamed.ActivityInfo
import unnamed.AppTheme
import unnamed.BackButton
import unnamed.PreviewShiftPresenter
import unnamed.PullToRefresh
import unnamed.Resettable
import unnamed.closeButton
import unnamed.getCloseIcon
import unnamed.localizedString
import unnamed.screenTitle
import unnamed.shiftHeader

class DestinationPreviewShift : Destination("preview_shift_screen"), Resettable {

    override fun reset() {
        with(findNavController()) {
            // popBackStack returns false when myTrades is not on the back stack, and only then is
            // the schedule destination tried; passing false keeps the target destination itself on
            // the stack.
            if (!this.popBackStack(R.id.myTrades, false)) {
                popBackStack(
                    R.id.fragment_destination_schedule_v2,
                    false
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is a ComposeView, so all UI comes from setContent rather than from an
        // inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                val presenter = makePresenter()
                // By default collectAsStateWithLifecycle collects only while the lifecycle is at
                // least STARTED, so state updates pause while the screen is stopped.
                val viewState = presenter.state.collectAsStateWithLifecycle()
                // A missing activityEntity is turned into placeholders: the header receives "" as
                // the id and 0L for both times. The refreshing flag comes from the state's enabled
                // field.
                screenScaffold(
                    onBackPressed = presenter::onBackPressed,
                    onCancelPressed = presenter::onCancelPressed,
                    isLoading = viewState.value.isLoading,
                    isRefreshing = viewState.value.enabled,
                    onRefresh = presenter::onRefresh,
                    shiftId = viewState.value.activityEntity?.activityType ?: "",
                    startTime = viewState.value.activityEntity?.shiftStartDate?.toEpochSecond() ?: 0L,
                    endTime = viewState.value.activityEntity?.shiftEndDate?.toEpochSecond() ?: 0L,
                    shifts = viewState.value.activities
                )
            }
        }
    }

    @Composable
    private fun makePresenter(): PreviewShiftPresenter = remember {
        // requireArguments throws if the fragment was started without an arguments bundle.
        val args = DestinationPreviewShiftArgs.Companion.fromBundle(requireArguments())
        PreviewShiftPresenter(di, Shift.Id(args.shiftId), Date(args.shiftStartDate)).also { presenter ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Binds the presenter to this fragment whenever its view is resumed
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    with(presenter) { bindView(this@DestinationPreviewShift) }
                }
            }
        }
    }

    @Composable
    fun screenScaffold(
        onBackPressed: () -> Unit,
        onCancelPressed: () -> Unit,
        isLoading: Boolean,
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        shiftId: String,
        startTime: Long,
        endTime: Long,
        shifts: List<ActivityInfo>
    ) {

        AppTheme {
            Scaffold(
                topBar = {
                    topBar(onBackPressed, onCancelPressed)
                },
                content = {
                    if (isLoading) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    } else {
                        shiftDetails(isRefreshing, onRefresh, shiftId, startTime, endTime, shifts)
                    }
                }
            )
        }
    }

    @Composable
    fun topBar(onBackPressed: () -> Unit, onCancelPressed: () -> Unit) {
        TopAppBar(
            title = { screenTitle() },
            modifier = Modifier.testTag("topAppBar"),
            navigationIcon = {
                BackButton(onBackPressed)
            },
            actions = {
                Icon(
                    getCloseIcon(),
                    localizedString(closeButton),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .testTag("cancelButton")
                        .clickable(onClick = onCancelPressed)
                )
            }
        )
    }

    @Composable
    fun shiftDetails(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        shiftId: String,
        startTime: Long,
        endTime: Long,
        shifts: List<ActivityInfo>
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("loaded")
        ) {
            // matchParentSize makes the refresh container fill the enclosing Box without affecting
            // that Box's own measured size.
            PullToRefresh(
                Modifier
                    .testTag("swipeRefresh")
                    .matchParentSize(),
                isRefreshing,
                false,
                onRefresh
            ) {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    shiftHeader(shiftId, startTime, endTime, "headerLabel")
                    // The activities list is drawn beneath the header inside the same column, so
                    // both scroll under one pull-to-refresh gesture area.
                    PreviewShiftActivities(shifts)
                }
            }
        }
    }
}
