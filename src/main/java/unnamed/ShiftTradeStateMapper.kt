package unnamed

import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState
import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * Maps a trade state between the domain entity and the navigation arguments, one to one.
 */
object ShiftTradeStateMapper {
    fun toPresentation(state: ShiftTrade.State): ShiftTradeState = when (state) {
        ShiftTrade.State.Unmatched -> ShiftTradeState.Unmatched
        ShiftTrade.State.Matched -> ShiftTradeState.Matched
        ShiftTrade.State.Approved -> ShiftTradeState.Approved
        ShiftTrade.State.Denied -> ShiftTradeState.Denied
        ShiftTrade.State.Expired -> ShiftTradeState.Expired
        ShiftTrade.State.Canceled -> ShiftTradeState.Canceled
    }

    fun toDomain(state: ShiftTradeState): ShiftTrade.State = when (state) {
        ShiftTradeState.Unmatched -> ShiftTrade.State.Unmatched
        ShiftTradeState.Matched -> ShiftTrade.State.Matched
        ShiftTradeState.Approved -> ShiftTrade.State.Approved
        ShiftTradeState.Denied -> ShiftTrade.State.Denied
        ShiftTradeState.Expired -> ShiftTrade.State.Expired
        ShiftTradeState.Canceled -> ShiftTrade.State.Canceled
    }
}
