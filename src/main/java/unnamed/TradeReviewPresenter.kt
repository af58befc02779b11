package unnamed

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.tradereview.DestinationTradeReviewArgs
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.DateFormat
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.minutes
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.Flow
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance

/** A trade from the week's search (not matched yet), with the user's shifts it can be taken with. */
typealias NonMatchedTrade = SearchInfo

/** One of the user's shifts that a searched trade can be taken with. */
typealias TradeCandidate = Shift

typealias ActivityCategory = ActivityCode.Category

/** The message the review hands back to My Trades. */
typealias TradeResponse = TitleProvider

/** The trade review screen as its presenter sees it. */
interface TradeReviewView : DestinationListener {
    fun onTradeSelected(shiftTrade: ShiftTrade)
    fun onShiftSelected(shift: Shift)
    fun onReceivingShiftSelected(trade: ShiftTrade, receiving: Shift)
    fun onResponseMessage(response: TradeResponse)
    fun navigateToTrades()
}

/** The screen's navigation arguments and the screen itself, handed to the presenter factory. */
data class TradeReviewParams(val args: DestinationTradeReviewArgs, val view: TradeReviewView)

/**
 * The trade review store of the trade in the screen's arguments, for the screen: its state, the texts of the
 * trade's shifts, the intents of the screen's buttons, and the store's labels turned into view calls.
 */
class TradeReviewPresenter(override val di: DI, private val params: TradeReviewParams) : DIAware {

    override val diContext: DIContext<*> = di.direct.instance<DIContext<LoggedInUserContainer>>()

    private val view: TradeReviewView get() = params.view

    val store: Store<TradeReviewIntent, TradeReviewState, TradeReviewLabel> = params.args.let { args ->
        direct.instance<TradeReviewFactory>().create(
            ScheduleId(args.scheduleId),
            args.scheduleStartWeekDate,
            Shift.ShiftWeek(WDate(Date(args.shiftWeekStart))),
            ShiftTrade.TradeId(args.shiftTradeId),
            ShiftTrade.State.valueOf(args.shiftTradeState.name),
        )
    }

    val state: TradeReviewState get() = store.state

    val states: Flow<TradeReviewState> = store.states

    fun onCancelPressed() = store.accept(TradeReviewIntent.Close)

    fun onCancelTradePressed() = store.accept(TradeReviewIntent.CancelTrade)

    fun onNonMatchedSearchedTradeTapped() = store.accept(TradeReviewIntent.ViewTrade)

    /** Takes the searched trade with the user's shift at index: the finalize screen. */
    fun onNonMatchedTradeCandidateTradeButtonPressed(index: Int) {
        val info = store.state.details?.searchInfo ?: return
        view.onReceivingShiftSelected(info.searchedTrade.trade, info.myShiftsInWeek[index])
    }

    fun onNonMatchedTradeCandidateShiftTapped(index: Int) {
        store.state.details?.searchInfo?.myShiftsInWeek?.getOrNull(index)?.let(view::onShiftSelected)
    }

    /** Turns the store's labels into view calls while the screen is resumed (until the collection is cancelled). */
    suspend fun onResume() {
        store.labels.collect { label ->
            when (label) {
                TradeReviewLabel.ExitScreen -> view.navigateUp()
                TradeReviewLabel.CloseScreen -> view.navigateToTrades()
                is TradeReviewLabel.ShowTrade -> view.onTradeSelected(label.trade)
                is TradeReviewLabel.Updated -> {
                    view.logEvent("cancel_trade", label.bulkUpdateShiftTradeResponse.status != BulkUpdateShiftTradeResponse.Status.Error)
                    // A failed bulk update leaves the trade as it was: the user stays on the review.
                    if (label.bulkUpdateShiftTradeResponse.status != BulkUpdateShiftTradeResponse.Status.Error) {
                        view.onResponseMessage(TitleProvider.format(StringResourceHolder.tradeCanceledMessage))
                    }
                }
                is TradeReviewLabel.UpdateFailed -> {
                    view.logEvent("cancel_trade", false)
                    view.showErrorDialog(label.error, StringResourceHolder.cancelTradeErrorTitle.asTitle(), ErrorMapper.toUiText(label.error)) {}
                }
                is TradeReviewLabel.Failed -> showError(label.error)
                is TradeReviewLabel.RefreshFailed -> showError(label.error)
            }
        }
    }

    private fun showError(error: Error) =
        view.showErrorDialog(error, ErrorMapper.toResourceId(error), ErrorMapper.toUiText(error)) {}

    fun release() = store.dispose()

    // The texts of the searched trade: its offered shift comes from the trade's preview.

    fun findNonMatchedTradeFrom(trade: NonMatchedTrade): TitleProvider = tradeFrom(trade.searchedTrade.trade)

    fun findNonMatchedTradeExpires(trade: NonMatchedTrade): TitleProvider = tradeExpires(trade.searchedTrade.trade)

    fun findNonMatchedTradeDate(trade: NonMatchedTrade): TitleProvider =
        text(previewStart(trade)?.format(dateFormat) ?: trade.searchedTrade.trade.offeredShiftStart.local.format(dateFormat))

    fun findNonMatchedTradeDuration(trade: NonMatchedTrade): TitleProvider =
        previewStart(trade)?.let { (previewEnd(trade)!! - it).formatMinutesOrHours() } ?: StringResourceHolder.tradeReviewDurationUnknown.asTitle()

    fun findNonMatchedTradeRange(trade: NonMatchedTrade): TitleProvider =
        previewStart(trade)?.let { timeRange(it, previewEnd(trade)!!) } ?: StringResourceHolder.tradeReviewTimeRangeUnknown.asTitle()

    fun findNonMatchedTradeReceivingActivityDots(trade: NonMatchedTrade): List<Pair<ActivityCategory, TitleProvider>> =
        trade.searchedTrade.preview?.activities.orEmpty().mapNotNull { activity ->
            trade.activityCodes[activity.activityCodeId]?.let { it.category to text(it.name) }
        }

    fun findNonMatchedTradeCandidateActivityDots(shift: TradeCandidate): List<Pair<ActivityCategory, TitleProvider>> =
        shift.activities.map { it.category to text(it.name) }

    fun findNonMatchedTradeCandidateDate(shift: TradeCandidate): TitleProvider = text(shift.start.local.format(dateFormat))

    fun findNonMatchedTradeCandidateDuration(shift: TradeCandidate): TitleProvider = shift.lengthMinutes.minutes.formatMinutesOrHours()

    fun findNonMatchedTradeCandidateRange(shift: TradeCandidate): TitleProvider = timeRange(shift.start.local.local, (shift.start + shift.lengthMinutes.minutes).local.local)

    // The texts of a matched trade: the shift the user receives is the offered one of the other user's trade,
    // or the other party's of the user's own trade; the user's shift in the trade is the one sent.

    fun findMatchedOtherUserTradeFrom(trade: ShiftTrade): TitleProvider = tradeFrom(trade)

    fun findMatchedCurrentUserTradeFrom(trade: ShiftTrade): TitleProvider = tradeFrom(trade)

    fun findMatchedTradeExpires(trade: ShiftTrade): TitleProvider = tradeExpires(trade)

    fun findMatchedTradeReceivingDate(trade: ShiftTrade): TitleProvider =
        receivingShift(trade)?.let { text(it.from.local.format(dateFormat)) } ?: StringResourceHolder.tradeReviewSendingDateUnknown.asTitle()

    fun findMatchedTradeReceivingDuration(trade: ShiftTrade): TitleProvider =
        receivingShift(trade)?.let { (it.to - it.from).formatMinutesOrHours() } ?: StringResourceHolder.tradeReviewDurationUnknown.asTitle()

    fun findMatchedTradeReceivingRange(trade: ShiftTrade): TitleProvider =
        receivingShift(trade)?.let { timeRange(it.from.local, it.to.local) } ?: StringResourceHolder.tradeReviewTimeRangeUnknown.asTitle()

    fun findMatchedTradeSendingDate(trade: ShiftTrade): TitleProvider =
        matchedShift()?.let { findNonMatchedTradeCandidateDate(it) } ?: StringResourceHolder.tradeReviewSendingDateUnknown.asTitle()

    fun findMatchedTradeSendingDuration(trade: ShiftTrade): TitleProvider =
        matchedShift()?.let { findNonMatchedTradeCandidateDuration(it) } ?: StringResourceHolder.tradeReviewDurationUnknown.asTitle()

    fun findMatchedTradeSendingRange(trade: ShiftTrade): TitleProvider =
        matchedShift()?.let { findNonMatchedTradeCandidateRange(it) } ?: StringResourceHolder.tradeReviewTimeRangeUnknown.asTitle()

    /** Who the trade goes to: the user it names, or anyone. */
    fun findMatchedSendingTo(trade: ShiftTrade): TitleProvider =
        trade.receivingUser?.let { TitleProvider.format(StringResourceHolder.tradeReviewSendingToSubheadText, it.userName) }
            ?: StringResourceHolder.tradeReviewSendingToUnknownUserSubheadText.asTitle()

    private fun matchedShift(): Shift? = store.state.details?.matchedShift

    /** The times of the shift the user receives: the offered one of another user's trade, the other party's of the user's own. */
    private fun receivingShift(trade: ShiftTrade): DateTimeRange? =
        if (!trade.isOwn) DateTimeRange(trade.offeredShiftStart, trade.offeredShiftEnd)
        else trade.receivingShiftStart?.let { start -> trade.receivingShiftEnd?.let { DateTimeRange(start, it) } }

    /** The user's own trade shows its state; another user's trade, who it is from (unknown when the user was not found). */
    private fun tradeFrom(trade: ShiftTrade): TitleProvider =
        if (trade.initiatingUserId == store.state.details?.user?.userId) tradeTitles.getValue(trade.state).asTitle()
        else trade.initiatingUser?.let { TitleProvider.format(StringResourceHolder.tradeReviewFromFormat, it.userName) }
            ?: StringResourceHolder.tradeReviewFromUnknown.asTitle()

    private fun tradeExpires(trade: ShiftTrade): TitleProvider =
        trade.expiration?.let { TitleProvider.format(StringResourceHolder.tradeReviewExpiresFormat, it.local.format(dateFormat)) } ?: text("")

    private fun previewStart(trade: NonMatchedTrade) =
        trade.searchedTrade.preview?.activities?.takeIf { it.isNotEmpty() }?.let { all -> DateTime.fromUnixMillis(all.minOf { it.startDateTime }).local }

    private fun previewEnd(trade: NonMatchedTrade) =
        trade.searchedTrade.preview?.activities?.takeIf { it.isNotEmpty() }
            ?.let { all -> DateTime.fromUnixMillis(all.maxOf { it.startDateTime + it.lengthMinutes * 60_000.0 }).local }

    private fun timeRange(start: korlibs.time.DateTimeTz, end: korlibs.time.DateTimeTz) = timeRange(start.local, end.local)

    private fun timeRange(start: DateTime, end: DateTime): TitleProvider =
        TitleProvider.format(StringResourceHolder.timeRangeFormat, start.format(timeFormat), end.format(timeFormat))

    private fun text(value: String) = TitleProvider { value }

    private fun StringResource.asTitle(): TitleProvider = TitleProvider.format(this)

    private companion object {
        val dateFormat = DateFormat("EEE, MMM d")
        val timeFormat = DateFormat("HH:mm")
    }
}
