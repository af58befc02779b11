package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import unnamed.ActionDirections
import unnamed.MatchingTradesPresenter
import unnamed.MatchingTradesView
import unnamed.NavigateToFinalizeTradeAction
import unnamed.NavigationButton
import unnamed.PresentationTheme
import unnamed.StateHandler
import unnamed.Strings
import unnamed.TitleProvider
import unnamed.ToolbarTitle
import unnamed.asComposeState
import unnamed.closeIcon

class DestinationMatchingTrades : Destination("matching_trades"),
    MatchingTradesView {

    override val navigationId: Int? = R.id.fragment_destination_schedule_v2

    override fun renderState(titleProvider: TitleProvider, handler: StateHandler) {
        renderBasicState(
            ActionDirections(R.id.actionNavigateFromMatchingTradesToSchedulePageV2),
            titleProvider,
            handler = handler
        )
    }

    @Composable
    fun MatchingTradesPresenter.TopBar() {
        TopAppBar(
            title = {
                ToolbarTitle(title.asComposeState(), 10)
            },
            navigationIcon = {
                NavigationButton(onClick = { onBackClicked() })
            },
            actions = {
                Icon(
                    closeIcon(),
                    resolveString(Strings.close),
                    Modifier
                        .padding(end = 8.dp)
                        .testTag("closeButton")
                        .clickable(onClick = { onCloseClicked() })
                )
            }
        )
    }

    @Composable
    fun Page(presenter: MatchingTradesPresenter) {
        // Remembered outside the Scaffold content lambda, so the scroll position survives
        // recomposition of that content.
        val scrollState = rememberScrollState()
        PresentationTheme {
            Scaffold(
                topBar = {
                    presenter.TopBar()
                },
                content = { padding ->
                    MatchingTradesContent(
                        presenter = presenter,
                        scrollState = scrollState,
                        modifier = Modifier.padding(padding)
                    )
                }
            )
        }
    }

    /**
     * The Compose content follows the view lifecycle, not the fragment's, so nothing stays bound
     * after the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val presenter = rememberMatchingTradesPresenter()
                // Keyed on the presenter, so binding restarts only if a new presenter instance is
                // remembered. repeatOnLifecycle cancels the bind block when the view drops below
                // RESUMED and runs it again on each resume.
                LaunchedEffect(key1 = presenter) {
                    // The presenter is bound to this view only while the view is resumed.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        presenter.bind(this, this@DestinationMatchingTrades)
                    }
                }
                Page(presenter)
            }
        }
    }

    /**
     * Called by the presenter once a trade is chosen; it moves on to the finalize-trade screen.
     */
    override fun onTradeMatched(
        tradedShiftId: Shift.Id,
        shiftStart: Shift.Start,
        matchedTrade: SearchedTrade
    ) {
        val navController = findNavController()
        // requireArguments() throws if the fragment was opened without arguments. The schedule id
        // comes from those arguments; shift and trade ids come from the match callback.
        val args = DestinationMatchingTradesArgs.Factory.fromBundle(requireArguments())
        navController.navigate(
            NavigateToFinalizeTradeAction(
                args.scheduleId,
                shiftStart.dateTime.local.local.date.encoded,
                matchedTrade.trade.id.value,
                tradedShiftId.value
            )
        )
    }
}
