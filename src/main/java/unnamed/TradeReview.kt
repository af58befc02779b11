package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade

/** What the trade review screen asks of its store. */
sealed interface TradeReviewIntent {
    data object Refresh : TradeReviewIntent
    data object GoBack : TradeReviewIntent
    data object Close : TradeReviewIntent
    data object ViewTrade : TradeReviewIntent
    /** Cancels the user's own trade, or declines a trade offered to the user. */
    data object CancelTrade : TradeReviewIntent
}

/** The store's own start-up action. */
sealed interface TradeReviewAction {
    data object Load : TradeReviewAction
}

/** What the trade review executor hands to the reducer. */
sealed interface TradeReviewMessage {
    data class Loading(val loading: Boolean) : TradeReviewMessage
    data class Refreshing(val refreshing: Boolean) : TradeReviewMessage
    data class Saving(val saving: Boolean) : TradeReviewMessage
}

/** What the trade review store tells the screen once. */
sealed interface TradeReviewLabel {
    data class Failed(val error: Error) : TradeReviewLabel
    data class RefreshFailed(val error: Error) : TradeReviewLabel
    data class UpdateFailed(val error: Error) : TradeReviewLabel
    /** The trade was cancelled (or declined); the server's answer. */
    data class Updated(val bulkUpdateShiftTradeResponse: BulkUpdateShiftTradeResponse) : TradeReviewLabel
    data class ShowTrade(val trade: ShiftTrade) : TradeReviewLabel
    data object ExitScreen : TradeReviewLabel
    data object CloseScreen : TradeReviewLabel
}

/** A searched (not yet matched) trade with the user's shifts of that week it can be taken with. */
data class SearchInfo(
    val searchedTrade: SearchedTrade,
    val myShiftsInWeek: List<Shift>,
    val activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>,
)

/**
 * What the review shows: a matched trade is the user's own (ownTrade) or the other party's (otherTrade) with the
 * user's shift in it; any other trade comes from the search (searchInfo). isCancellable: the user takes part in
 * the trade and may cancel (or decline) it.
 */
data class TradeReviewInfo(
    val user: LoggedInUser,
    val ownTrade: ShiftTrade?,
    val otherTrade: ShiftTrade?,
    val searchInfo: SearchInfo?,
    val matchedShift: Shift?,
    val isCancellable: Boolean,
    val isApproved: Boolean,
)

/** What a load hands over to the reducer. */
data class LoadResult(val info: TradeReviewInfo) : TradeReviewMessage

data class TradeReviewState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSaving: Boolean = false,
    val details: TradeReviewInfo? = null,
)

/** Makes the review store of one trade; tradeState is the state the trade was shown with. */
fun interface TradeReviewFactory {
    fun create(
        scheduleId: ScheduleId,
        weekDate: Int,
        shiftWeekStart: Shift.ShiftWeek,
        tradeId: ShiftTrade.TradeId,
        tradeState: ShiftTrade.State,
    ): Store<TradeReviewIntent, TradeReviewState, TradeReviewLabel>
}
