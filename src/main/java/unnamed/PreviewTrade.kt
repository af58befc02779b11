package unnamed

import com.daldario.tempo.domain.entities.ActivityCode

/** The store's own start-up action of the trade user's shift preview. */
sealed interface PreviewTradeAction {
    data object Load : PreviewTradeAction
}

/** What the preview executor hands to the reducer. */
sealed interface PreviewTradeMessage

/** The first load is running (or ended). */
data class ActionSuccess(val loading: Boolean) : PreviewTradeMessage

/** A refresh is running (or ended). */
data class IntentSuccess(val refreshing: Boolean) : PreviewTradeMessage

/** The other user's shift in the trade and the activity codes to show it with. */
data class PreviewTradeResult(
    val preview: PreviewUserShift,
    val activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode>,
) : PreviewTradeMessage
