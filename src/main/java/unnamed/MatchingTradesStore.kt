package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDateTime

/** What the matching-trades screen asks of its store. */
sealed class ShiftTradeInputData {
    /** Leave the proposal unsent. */
    data object Cancel : ShiftTradeInputData()
    data object ExitScreen : ShiftTradeInputData()
    data object BackScreen : ShiftTradeInputData()

    /** Load the matching trades again, fresh from the server. */
    data object SelectTrade : ShiftTradeInputData()

    /** Send the proposal as it is, matching none of the trades. */
    data object Submit : ShiftTradeInputData()

    /** Take this trade instead: it goes on to be finalized. */
    data class TradeMatch(val match: SearchedTrade) : ShiftTradeInputData()
}

/** The matching trades of a proposal, with the activity codes that name their activities. */
data class ShiftTradeUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSubmitting: Boolean = false,
    val trades: SearchedTrades = SearchedTrades(emptyList()),
    val activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode> = emptyMap(),
)

/** The matching-trades store's changes of state. */
sealed class MatchingTradesMessage {
    data class Loading(val loading: Boolean) : MatchingTradesMessage()
    data class Refreshing(val refreshing: Boolean) : MatchingTradesMessage()
    data class Submitting(val submitting: Boolean) : MatchingTradesMessage()
    data class Loaded(val trades: SearchedTrades, val activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>) : MatchingTradesMessage()
    data object Submitted : MatchingTradesMessage()
}

/** The matching-trades store's one-off events for the screen. */
sealed class Label {
    data class TradeMatchSelected(val tradedShiftId: Shift.Id, val shiftWeekStart: Shift.ShiftWeek, val matchedTrade: SearchedTrade) : Label()
    data class LoadFailed(val error: Error) : Label()
    data class RefreshFailed(val error: Error) : Label()
    data class CreateFailed(val error: Error) : Label()
    data class CreateTradeSuccessful(val tradeUserName: String?) : Label()
    data object ExitScreen : Label()
    data object BackScreen : Label()
    data object Cancelled : Label()
}

/**
 * Makes the store of one proposal's matching trades: the proposal (shift, week, colleague, acceptable
 * ranges, expiration; tradeId and metadata when it updates a trade) and the trades found to match it.
 */
fun interface MatchingTradesFactory {
    fun create(
        scheduleId: ScheduleId,
        shiftId: Shift.Id,
        shiftWeek: Shift.ShiftWeek,
        tradeUserName: String?,
        tradeId: ShiftTrade.TradeId?,
        userId: UserId?,
        acceptableIntervals: List<DateTimeRange>,
        expiration: WDateTime,
        matchingTradeIds: List<ShiftTrade.TradeId>,
        metadata: Metadata?,
    ): Store<ShiftTradeInputData, ShiftTradeUiState, Label>
}
