package unnamed

import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState
import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * Maps a trade state of the domain to the one the navigation arguments carry, one to one.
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
}
