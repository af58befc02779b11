package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.NoArgFunction
import unnamed.TradeAction
import unnamed.UnitValue

/**
 * invoke sends TradeAction.Refresh to the presenter's store. If the held receiver is not a
 * DelegatingCreateUpdateTradePresenter, the cast throws ClassCastException.
 */
internal class RefreshPresenterFunction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), NoArgFunction {
    override fun invoke(): Any {
        val delegatingCreateUpdateTradePresenter = z as DelegatingCreateUpdateTradePresenter
        val refresh = TradeAction.Refresh.INSTANCE
        delegatingCreateUpdateTradePresenter.store.accept(refresh)
        return UnitValue.INSTANCE
    }
}
