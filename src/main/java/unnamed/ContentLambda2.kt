package unnamed

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.presentation.presenters.BaseMyTradesPresenter
import org.kodein.di.DI

/**
 * The My Trades presenter of the Android screen: the section titles and what the list's gestures
 * ask of the store.
 */
class ContentLambda2(di: DI, loggedInUser: LoggedInUserContainer) : BaseMyTradesPresenter(di, loggedInUser) {
    val offeredHeaderRes: StringResource = StringResourceHolder.offered
    val pendingHeaderRes: StringResource = StringResourceHolder.pending
    val completedHeaderRes: StringResource = StringResourceHolder.completed
    val emptySectionRes: StringResource = StringResourceHolder.noTradesMessage

    /** Pull to refresh. */
    fun refresh() {
        store.accept(MyTradesIntent.Refresh)
    }

    /** A tap on a trade of the list. */
    fun openTrade(tradeId: ShiftTrade.TradeId) {
        store.accept(MyTradesIntent.OpenTrade(tradeId))
    }

    /** A tap on a trade offered to the user: its review, whatever its state. */
    fun reviewTrade(tradeId: ShiftTrade.TradeId) {
        store.accept(MyTradesIntent.TradeClicked(tradeId))
    }
}
