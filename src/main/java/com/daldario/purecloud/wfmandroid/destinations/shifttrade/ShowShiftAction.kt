/*
 * A no-argument callback that first sends TradeAction.Select for the held option to the
 * presenter's store, then calls setDialogVisible(false).
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.NoArgFunction
import unnamed.TradeAction
import unnamed.TradeOption
import unnamed.UnitValue

class ShowShiftAction(
        @JvmField val presenter: DelegatingCreateUpdateTradePresenter,
        @JvmField val option: TradeOption
) : NoArgFunction {
    override fun invoke(): Any {
        val presenter
                  = presenter
        val selectAction = TradeAction.Select(option)
        presenter.store.accept(selectAction)
        presenter.setDialogVisible(false)
        return UnitValue.INSTANCE
    }
}
