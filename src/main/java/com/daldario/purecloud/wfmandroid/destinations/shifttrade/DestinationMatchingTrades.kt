/*
 * Shows the trades that match a shift trade the user is setting up, as a Compose screen hosted by
 * a navigation destination. On first composition a MatchingTradesScreenPresenter is built from the
 * destination's arguments and remembered; the destination is then bound to it as its
 * MatchingTradesView while the view is resumed. The UI reads the presenter's loading, trades,
 * refreshing and busy flows, and sends clicks back to presenter methods. The presenter drives
 * navigation through the view callbacks: dialogs, dismiss, back, errors, and onTradeMatched, which
 * re-reads the same arguments to open the finalize-trade step.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDate
import kotlinx.datetime.Instant
import unnamed.AppTheme
import unnamed.BackNavigationIcon
import unnamed.CloseNavigationIcon
import unnamed.ColorIds
import unnamed.ColoredText
import unnamed.Error
import unnamed.MatchingTradesScreenPresenter
import unnamed.MatchingTradesView
import unnamed.NavigateToFinalizeTradeAction
import unnamed.OfferedShiftSummary
import unnamed.ProgressOverlay
import unnamed.PullToRefresh
import unnamed.ScheduleId
import unnamed.ScreenTitle
import unnamed.TitleProvider
import unnamed.UserId
import unnamed.resolve

/**
 * One object is both the destination that draws the screen and the view the presenter calls, so
 * every callback below runs the navigation helpers inherited from Destination.
 */
class DestinationMatchingTrades : Destination("matching_trades"),
    MatchingTradesView {

    override fun getNavigationId(): Int? = R.id.fragment_destination_schedule_v2

    override fun renderState(titleProvider: TitleProvider, handler: () -> Unit) {
        // The dialog carries the action back to the schedule page, and the presenter's handler is
        // passed as the dialog's action.
        showAlertDialog(
            ActionOnlyNavDirections(R.id.actionNavigateFromMatchingTradesToSchedulePageV2),
            titleProvider,
            action = handler
        )
    }

    override fun dismiss() {
        popBackStackTo()
    }

    override fun back() {
        navigateUp()
    }

    override fun showError(error: Error, title: TitleProvider, message: TitleProvider, onAction: (() -> Unit)?) {
        // A lambda is always passed, so when onAction is null the dialog still gets a callback
        // that does nothing.
        showErrorDialog(error, title, message) { onAction?.invoke() }
    }

    @Composable
    fun MatchingTradesScreenPresenter.TopBar() {
        TopAppBar(
            title = {
                ScreenTitle(title.resolve(), 10)
            },
            navigationIcon = {
                BackNavigationIcon(onClick = { onBackClicked() })
            },
            actions = { CloseNavigationIcon { onCloseClicked() } }
        )
    }

    @Composable
    fun Page(presenter: MatchingTradesScreenPresenter) {
        // The scroll state is remembered here, above the Scaffold, and passed down, so the list
        // keeps its position when the content recomposes.
        val scrollState = rememberScrollState()
        AppTheme {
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
     * The presenter is made once from the navigation arguments and then remembered. Each accepted
     * interval comes as an ISO-8601 "start/end" pair; tradeId and tradeWithUserId are optional.
     */
    @Composable
    private fun rememberMatchingTradesPresenter(): MatchingTradesScreenPresenter = remember {
        // The body runs inside remember, so the arguments are parsed only on the first
        // composition; later recompositions reuse the same presenter.
        val args = DestinationMatchingTradesArgs.Factory.fromBundle(requireArguments())
        MatchingTradesScreenPresenter(
            di,
            this,
            ScheduleId(args.scheduleId),
            Shift.Id(args.shiftId),
            Shift.ShiftWeek(WDate(Date(args.weekDate))),
            args.tradeWithUserName,
            args.tradeId?.let { ShiftTrade.TradeId(it) },
            args.tradeWithUserId?.let { UserId(it) },
            args.acceptedDateTimeLocal.map { interval ->
                val (start, end) = interval.split('/').map { DateTime.fromUnixMillis(Instant.parse(it).toEpochMilliseconds()) }
                DateTimeRange(start, end)
            },
            args.expiration,
            args.matchingTradeIds.map { ShiftTrade.TradeId(it) },
            args.metadata
        )
    }

    /**
     * The scaffold body: a spinner while the trades load; then, when any trade matches, the
     * message, one card per matching trade and the no-thanks button, under pull to refresh. While
     * the proposal is being sent, a progress overlay covers it.
     */
    @Composable
    fun MatchingTradesContent(presenter: MatchingTradesScreenPresenter, scrollState: ScrollState, modifier: Modifier) {
        // Loading starts as true and trades as null, so the spinner shows until the presenter's
        // flows first emit.
        val isLoading by presenter.isLoading.collectAsState(initial = true)
        val trades by presenter.trades.collectAsState(initial = null)
        val isRefreshing by presenter.isRefreshing.collectAsState(initial = false)
        val isBusy by presenter.isBusy.collectAsState(initial = false)
        Box(modifier = modifier.fillMaxSize()) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).testTag("loading"))
                // Returning from the Box lambda ends this composition pass early, so while loading
                // nothing else is drawn, not even the busy overlay.
                return@Box
            }
            val matchingTrades = trades?.trades
            // While there is no matching trade, nothing is drawn: no refresh box and no overlay.
            if (matchingTrades.isNullOrEmpty()) return@Box
            // A pull gesture calls presenter.refresh, and the isRefreshing flow controls the
            // refresh indicator.
            PullToRefresh(Modifier.testTag("refreshView").fillMaxSize(), isRefreshing, false, presenter::refresh) {
                Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                    ColoredText(
                        presenter.matchingTradesMessage.resolve(),
                        colorResource(presenter.messageTextColor),
                        colorResource(presenter.messageBackgroundColor),
                        "matchingTradesMessage"
                    )
                    // One card and one indented divider per trade, in the order the presenter
                    // gives them; tapping a card passes that trade to onTradeClicked.
                    for (trade in matchingTrades) {
                        OfferedShiftSummary(trade, Modifier.testTag("shiftTradeItem").padding(8.dp)) { presenter.onTradeClicked(trade) }
                        Divider(startIndent = 20.dp)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The button stays disabled while the proposal is being sent.
                        TextButton(
                            onClick = presenter::onNoThanksClicked,
                            modifier = Modifier
                                .background(colorResource(ColorIds.primary), RoundedCornerShape(20.dp))
                                .testTag("noThanksCreate")
                                .padding(horizontal = 8.dp),
                            enabled = !isBusy
                        ) {
                            Text(
                                text = presenter.noThanksButtonText.resolve(),
                                color = colorResource(ColorIds.onPrimary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
            // The overlay is emitted after the refresh view in the same Box, so it is drawn on top
            // of the list.
            if (isBusy) {
                ProgressOverlay(presenter.progressMessage.resolve())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's view is a ComposeView, so the whole screen is built by setContent rather
        // than a layout file.
        return ComposeView(requireContext()).apply {
            setContent {
                val presenter = rememberMatchingTradesPresenter()
                // Keyed by the remembered presenter, so the effect starts once and is not
                // restarted by recomposition.
                LaunchedEffect(key1 = presenter) {
                    // The presenter is bound to this view only while the view is resumed.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // repeatOnLifecycle cancels this block when the view leaves RESUMED and
                        // runs it again on the next resume, so binding is redone after each pause.
                        with(presenter) { bindView(this@DestinationMatchingTrades) }
                    }
                }
                Page(presenter)
            }
        }
    }

    /**
     * The presenter calls this once a trade is chosen; the schedule id comes again from the
     * arguments, not from the presenter.
     */
    override fun onTradeMatched(
        tradedShiftId: Shift.Id,
        shiftStart: Shift.ShiftWeek,
        matchedTrade: SearchedTrade
    ) {
        val navController = findNavController()
        val args = DestinationMatchingTradesArgs.Factory.fromBundle(requireArguments())
        // The arguments are given in the order the action expects: schedule id, encoded week date,
        // matched trade id, then the id of the shift being traded.
        navController.navigate(
            NavigateToFinalizeTradeAction(
                args.scheduleId,
                shiftStart.date.value.encoded,
                matchedTrade.trade.id.value,
                tradedShiftId.value
            )
        )
    }
}
