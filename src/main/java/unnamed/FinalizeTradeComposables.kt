package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationFinalizeTrade
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationFinalizeTradeArgs
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.DateFormat
import korlibs.time.DateTime
import korlibs.time.wrapped.WDate

/** The title of a screen's top app bar, cut with an ellipsis after maxLines lines. */
@Composable
fun ScreenTitle(title: String, maxLines: Int) {
    Text(text = title, maxLines = maxLines, overflow = TextOverflow.Ellipsis, modifier = Modifier.testTag("title"))
}

/** The top app bar's back arrow. */
@Composable
fun BackNavigationIcon(onClick: () -> Unit) = BackButton(onClick)

val closeIcon: ImageVector get() = AppIcons.close()

/** The top app bar's close action; the 8dp margin before it is not part of the tap area. */
@Composable
fun CloseNavigationIcon(onClick: () -> Unit) = Icon(
    imageVector = closeIcon,
    contentDescription = StringResourceHolder.closeButton.resolve(),
    modifier = Modifier.padding(end = 8.dp).testTag("closeButton").clickable(onClick = onClick),
)

/** A string resource of the app, in the current configuration. */
@Composable
fun StringResource.resolve(): String = localizedString(this)

/** The app's theme around a screen's scaffold. */
@Composable
fun ScaffoldLayout(scaffoldContent: @Composable () -> Unit) = AppTheme(scaffoldContent)

/**
 * The finalize screen's presenter, made once from the screen's arguments (the trade, its week, and the user's
 * shift to give, if any) for the given schedule, and handed to content.
 */
@Composable
fun FinalizeTradeContent(
    scheduleId: ScheduleId,
    view: DestinationFinalizeTrade,
    content: @Composable (FinalizeTradePresenterWrapper) -> Unit,
) {
    val presenter = remember(scheduleId) {
        val args = DestinationFinalizeTradeArgs.Companion.fromBundle(view.requireArguments())
        FinalizeTradePresenterWrapper(
            view.di,
            view,
            scheduleId,
            args.shiftId?.let { Shift.Id(it) },
            Shift.ShiftWeek(WDate(Date(args.shiftWeekStart))),
            ShiftTrade.TradeId(args.tradeId),
        )
    }
    content(presenter)
}

/** Binds the presenter to the screen while the screen's view is resumed; returns when the view is destroyed. */
suspend fun FinalizeTradePresenterWrapper.bindEventsWhenResumed(view: DestinationFinalizeTrade) {
    view.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        bindEvents(this@bindEventsWhenResumed)
    }
}

private val tradeDate = DateFormat("EEE, MMM d")
private val tradeTime = DateFormat("HH:mm")

/**
 * The other user's shift in the trade, from the trade's preview: its day and its local start and end time.
 * Shows nothing while the trade is not loaded.
 */
@Composable
fun OfferedShiftSummary(trade: SearchedTrade?, modifier: Modifier, onClick: () -> Unit) {
    val activities = trade?.preview?.activities.orEmpty()
    if (activities.isEmpty()) return
    val start = DateTime.fromUnixMillis(activities.minOf { it.startDateTime }).local
    val end = DateTime.fromUnixMillis(activities.maxOf { it.startDateTime + it.lengthMinutes * 60_000.0 }).local
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        Text(text = start.format(tradeDate), style = MaterialTheme.typography.subtitle1)
        Text(text = start.format(tradeTime) + " - " + end.format(tradeTime), style = MaterialTheme.typography.body2)
    }
}

/**
 * The finalize screen's body: for a swap, the user's shift given (trading) and the shift received; for an
 * offered shift, a confirmation header and the shift added. The button takes the trade.
 */
@Composable
fun FinalizeTradeMainContent(presenter: FinalizeTradePresenterWrapper, view: DestinationFinalizeTrade) {
    val trade by presenter.trade.collectAsState(initial = null)
    val shift by presenter.shift.collectAsState(initial = null)
    val isLoading by presenter.isLoading.collectAsState(initial = true)
    val isProcessing by presenter.isProcessing.collectAsState(initial = false)
    val headerText = colorResource(presenter.headerTextColor)
    val headerBackground = colorResource(presenter.headerBackgroundColor)
    PullToRefresh(Modifier.testTag("refreshView").fillMaxSize(), isProcessing, false, presenter::onRefresh) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The confirm header shows only for an offered shift; the trading column only for a swap.
            if (view.tradeShiftId == null) {
                ColoredText(presenter.confirmHeaderText.resolve(), headerText, headerBackground, "confirmNewShiftHeader")
            } else {
                ColoredText(presenter.tradingHeaderText.resolve(), headerText, headerBackground, "tradingHeader")
                TradeSummary(shift, Modifier.testTag("tradingShift")) { shift?.let(presenter::onShiftSelected) }
                Divider(startIndent = 20.dp)
                ColoredText(presenter.receivingHeaderText.resolve(), headerText, headerBackground, "receivingHeader")
            }
            OfferedShiftSummary(trade, Modifier.testTag("receivingShift"), presenter::onTradeSelected)
            Divider(startIndent = 20.dp)
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = presenter::onSubmit,
                modifier = Modifier.testTag("submit").padding(horizontal = 8.dp, vertical = 4.dp),
                enabled = trade != null && !isLoading && !isProcessing,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = ColorIds.primary),
                    contentColor = colorResource(id = ColorIds.onPrimary),
                ),
            ) {
                Text(text = (if (view.tradeShiftId != null) presenter.titleWithShift else presenter.submitText).resolve())
            }
        }
    }
    if (isProcessing) {
        ProgressOverlay(message = presenter.titleWithShift.resolve())
    }
}
