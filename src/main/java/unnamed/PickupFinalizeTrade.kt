package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade

/** What the finalize (or pick up) screen asks of its store. */
sealed interface PickupIntent {
    data object Refresh : PickupIntent
    data object GoBack : PickupIntent
    data object Close : PickupIntent
    /** Matches the trade: with the chosen shift of the user for a swap, without one for an offered shift. */
    data object PickupShift : PickupIntent
    data object SelectTradeToPickup : PickupIntent
    data class PreviewShift(val shift: Shift) : PickupIntent
}

/** The store's own start-up action. */
sealed interface PickupAction {
    data object LoadData : PickupAction
}

/** What the finalize executor hands to the reducer. */
sealed interface PickupMessage

/** The first load is running (or ended). */
data class PickupLoadingChanged(val loading: Boolean) : PickupMessage

/** A refresh or the match is running (or ended). */
data class PickupLoadingToggled(val processing: Boolean) : PickupMessage

/**
 * The searched trade, the user's shifts of that week that can be given for it, and the activity codes to show
 * them with.
 */
data class PickupLoadedState(
    val trade: SearchedTrade,
    val shifts: List<Shift>,
    val activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode> = emptyMap(),
) : PickupMessage

/**
 * State of the finalize screen: shift is the user's shift to give for the trade (null for an offered shift that
 * is picked up without giving one).
 */
data class PickupState(
    val isLoading: Boolean = false,
    val isProcessing: Boolean = false,
    val trade: SearchedTrade? = null,
    val shifts: List<Shift> = emptyList(),
    val shift: Shift? = null,
    val activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode> = emptyMap(),
)

/** Makes the store of one trade to finalize; shiftId is the user's shift to give, null to pick up an offered shift. */
fun interface PickupFinalizeTradeStoreFactory {
    fun create(
        scheduleId: ScheduleId,
        shiftId: Shift.Id?,
        shiftWeek: Shift.ShiftWeek,
        tradeId: ShiftTrade.TradeId,
    ): Store<PickupIntent, PickupState, ScreenState>
}
