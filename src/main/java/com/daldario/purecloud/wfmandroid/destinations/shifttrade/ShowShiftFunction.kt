package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.NoArgFunction
import unnamed.TradeAction
import unnamed.UnitValue

/**
 * Named after the presenter's showShift. invoke dispatches TradeAction.ShowShift to the
 * presenter's store, and a non-presenter receiver fails the cast.
 */
internal class ShowShiftFunction(
        receiver: Any?
) : FunctionReferenceImpl(0, receiver, DelegatingCreateUpdateTradePresenter::class.java, "showShift", "showShift()V", 0), NoArgFunction {
    override fun invoke(): Any {
        val delegatingCreateUpdateTradePresenter = z as DelegatingCreateUpdateTradePresenter
        val showShift = TradeAction.ShowShift.INSTANCE
        delegatingCreateUpdateTradePresenter.store.accept(showShift)
        return UnitValue.INSTANCE
    }
}
