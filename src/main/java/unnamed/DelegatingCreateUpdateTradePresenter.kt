package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationCreateUpdateTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter

/**
 * The create/update trade presenter of the screen: the store's state for composition, and the
 * screen's requests handed to the store.
 */
class DelegatingCreateUpdateTradePresenter(
    di: org.kodein.di.DI,
    scheduleId: ScheduleId,
    shift: Shift.Id,
    shiftWeek: Shift.ShiftWeek,
    tradeId: ShiftTrade.TradeId?,
    val destinationCreateUpdateTrade: DestinationCreateUpdateTrade
) : BaseCreateUpdateTradePresenter(di, scheduleId, shift, shiftWeek, tradeId) {

    val createTitle: StringResource = titleShiftTrade
    val updateTitle: StringResource = labelEditTrade

    /** The form as it stands; each change recomposes the screen. */
    @Composable
    fun tradeState(): State<TradeState> = store.stateFlow.collectAsState()

    /** The submit button's label: updating an editable trade, or sending a new one. */
    fun submitLabel(state: TradeState): StringResource = if (state.isTradeEditable()) labelUpdateTrade else labelSendTrade

    fun submitEnabled(state: TradeState): Boolean = state.isSubmitEnabled

    fun validationMessages(state: TradeState): List<Any> = state.getDescriptions()

    fun refresh() = store.accept(ScheduleAction.Refresh.INSTANCE)

    fun submit() = store.accept(ScheduleAction.CreateShiftTradeRequest.INSTANCE)

    fun cancelTrade() = store.accept(ScheduleAction.CancelTrade.INSTANCE)

    fun showShift() = store.accept(ScheduleAction.TappedShift.INSTANCE)
}
