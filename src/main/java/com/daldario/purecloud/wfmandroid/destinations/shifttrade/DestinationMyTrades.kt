/*
 * Hosts the My Trades list in Compose and serves as the presenter's MyTradesView. onCreateView
 * builds one ContentLambda2 per composition, starts its event collection with this fragment as the
 * view, and disposes its store when the content leaves. TradesContent collects the store's state
 * and draws either a spinner or three sticky-headed sections under pull-to-refresh. The presenter
 * calls back through close, showError, showTradeReview and showTradeDetails to navigate or report
 * errors. A message left by another trade screen as a fragment result is shown in a dialog.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.DisplayTradeReviewParam
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.DateFormat
import korlibs.time.DateTime
import korlibs.time.wrapped.WDate
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.AppBarTitle
import unnamed.AppTheme
import unnamed.ColorIds
import unnamed.ContentLambda2
import unnamed.CreateTradeNavAction
import unnamed.Error
import unnamed.FragmentResults
import unnamed.LoggedInUserContainer
import unnamed.MyTradesView
import unnamed.PullToRefresh
import unnamed.ScheduleId
import unnamed.ShiftTradeStateMapper
import unnamed.ShowTradeReviewArgs
import unnamed.StringResource
import unnamed.TitleProvider
import unnamed.asUiText
import unnamed.historyTrades
import unnamed.incomingTrades
import unnamed.outgoingTrades
import unnamed.resolveText
import unnamed.tradeTitles

/**
 * My Trades: the user's shift trades in three sections, offered (colleagues' open trades offered to
 * the user), pending (the user's own open offers, and matched trades waiting for approval) and
 * completed. Tapping an offered trade opens its review; any other opens its review when it is
 * matched, otherwise the create/update trade screen.
 */
class DestinationMyTrades : Destination("my_trades_screen"), MyTradesView {

    /**
     * Returns a ComposeView whose content is composed once the view is attached, so the presenter
     * is made in that composition, not here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val presenter = remember {
                    // Built from the app's DI and the value of the DIContext bound for the
                    // logged-in user. remember keeps one presenter per composition, so
                    // recompositions don't make a second store.
                    ContentLambda2(di, di.direct.instance<DIContext<LoggedInUserContainer>>().value)
                }
                // Labels are collected while the content lives; events() also starts the store.
                LaunchedEffect(presenter) {
                    // events runs in the presenter's scope with this fragment as the view. It is
                    // cancelled when the presenter key changes or the content leaves composition.
                    with(presenter) { events(this@DestinationMyTrades) }
                }
                // The store lives as long as the content that made it.
                DisposableEffect(presenter) {
                    // This pairs with the remember above. A new composition, such as one after the
                    // view is recreated, builds a fresh presenter and store.
                    onDispose { presenter.store.dispose() }
                }
                TradesScaffold(presenter)
            }
        }

    /**
     * A trade screen that ends with a message for the user (a trade sent, cancelled, ...) leaves it
     * here; it is shown in a dialog that only its button closes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for results set under MY_TRADES_RESPONSE. A bundle without the message key shows
        // nothing.
        setFragmentResultListener(FragmentResults.MY_TRADES_RESPONSE) { _, response ->
            response.getString("MyTrades.response.message")?.let { message ->
                AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    @Composable
    fun TradesScaffold(presenter: ContentLambda2) {
        AppTheme {
            // The back arrow calls navigateUp, the same as close.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { AppBarTitle(resolveText(presenter.fallback.asUiText()), 1) },
                        navigationIcon = {
                            IconButton(onClick = { navigateUp() }, modifier = Modifier.testTag("backButton")) {
                                Icon(Icons.Filled.ArrowBack, null)
                            }
                        }
                    )
                },
                content = { padding ->
                    Box(modifier = Modifier.padding(padding)) { TradesContent(presenter) }
                }
            )
        }
    }

    @Composable
    fun TradesContent(presenter: ContentLambda2) {
        // Starting from store.state lets the first frame show the current state instead of waiting
        // for the first emission.
        val state by presenter.store.states.collectAsState(presenter.store.state)
        // While loading, only the spinner is shown and the function returns, so the refresh
        // gesture and the sections don't exist yet.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.testTag("loading"))
            }
            return
        }
        // A pull calls presenter.refresh, and state.isRefreshing drives the indicator.
        PullToRefresh(Modifier.testTag("refreshView").fillMaxSize(), state.isRefreshing, false, presenter::refresh) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Offered trades open their review directly. Pending and completed trades go
                // through openTrade.
                section(presenter, presenter.offeredHeaderRes, "offered", state.incomingTrades(), presenter::reviewTrade)
                section(presenter, presenter.pendingHeaderRes, "pending", state.outgoingTrades(), presenter::openTrade)
                section(presenter, presenter.completedHeaderRes, "completed", state.historyTrades(), presenter::openTrade)
            }
        }
    }

    /**
     * stickyHeader needs this opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.section(presenter: ContentLambda2, title: StringResource, tag: String, trades: List<ShiftTrade>,
            open: (ShiftTrade.TradeId) -> Unit) {
        // Keys must be unique across the whole LazyColumn. Header and placeholder keys therefore
        // carry the section's tag, and trade rows use the trade id.
        stickyHeader(key = tag + "Header") {
            InfoRow(resolveText(title.asUiText()), tag + "Header")
        }
        // An empty section keeps its header and shows one placeholder row in place of trades.
        if (trades.isEmpty()) {
            item(key = tag + "Placeholder") { SectionTitle(presenter, tag + "Placeholder") }
        } else {
            items(trades, key = { it.id.value }) { trade ->
                TradeItem(trade) { open(trade.id) }
                // A divider follows every trade row, including the last one of a section.
                Divider()
            }
        }
    }

    /** A section's header. */
    @Composable
    fun InfoRow(text: String, tag: String) {
        Text(
            text = text,
            color = colorResource(ColorIds.subHeadText),
            style = MaterialTheme.typography.subtitle2,
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ColorIds.subHeadBackground))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag(tag)
        )
    }

    /** What an empty section shows. */
    @Composable
    fun SectionTitle(presenter: ContentLambda2, tag: String) {
        // Every section shows the same empty text; only the tag tells them apart.
        Text(
            text = resolveText(presenter.emptySectionRes.asUiText()),
            color = colorResource(ColorIds.textSecondary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag(tag)
        )
    }

    /** One trade: the start of the offered shift and the state of the trade. */
    @Composable
    fun TradeItem(trade: ShiftTrade, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .testTag("trade_" + trade.id.value)
        ) {
            // Shows the offered shift's local start, in tradeStartFormat.
            Text(
                text = trade.offeredShiftStart.local.format(tradeStartFormat),
                color = colorResource(ColorIds.textPrimary),
                style = MaterialTheme.typography.body1
            )
            // getValue throws when tradeTitles has no entry for the trade's state, so every state
            // a trade can reach needs one there.
            Text(
                text = stringResource(tradeTitles.getValue(trade.state).resourceId),
                color = colorResource(ColorIds.textSecondary),
                style = MaterialTheme.typography.body2
            )
        }
    }

    /**
     * Leaves the screen, the same as the back arrow.
     */
    override fun close() {
        navigateUp()
    }

    /**
     * With a null onAction, the dialog's action does nothing.
     */
    override fun showError(error: Error, title: TitleProvider, message: TitleProvider, onAction: (() -> Unit)?) {
        showErrorDialog(error, title, message) { onAction?.invoke() }
    }

    /**
     * The review screen is reached by its destination id, as My Trades has no action of its own to
     * it; the arguments are the ones the schedule passes.
     */
    override fun showTradeReview(param: DisplayTradeReviewParam) {
        // The ids are passed as their plain values, and the trade state is mapped to its
        // presentation form.
        val args = ShowTradeReviewArgs(
            param.scheduleId.value,
            param.shiftWeekStart.date.value,
            param.shiftTradeId.value,
            param.scheduleStartWeekDate.value,
            ShiftTradeStateMapper.toPresentation(param.shiftTradeState)
        )
        findNavController().navigate(R.id.destinationTradeReview, args.arguments)
    }

    override fun showTradeDetails(scheduleId: ScheduleId?, shiftId: Shift.Id, weekDate: WDate, tradeId: ShiftTrade.TradeId) {
        // A trade without a schedule can't be opened for editing.
        scheduleId ?: return
        // Navigates with the plain id values and the week date.
        findNavController().navigate(CreateTradeNavAction(scheduleId.value, weekDate, shiftId.value, tradeId.value))
    }

    private companion object {
        /**
         * Gives abbreviated weekday and month, the day, and 24-hour time, whatever the device's
         * clock setting.
         */
        val tradeStartFormat = DateFormat("EEE, MMM d HH:mm")
    }
}
