package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.ScheduleAction

/**
 * invoke sends ScheduleAction.Refresh to the presenter's store. If the held receiver is not a
 * DelegatingCreateUpdateTradePresenter, the cast throws ClassCastException.
 */
internal class RefreshPresenterFunction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any {
        val delegatingCreateUpdateTradePresenter = receiver as DelegatingCreateUpdateTradePresenter
        val refresh = ScheduleAction.Refresh.INSTANCE
        delegatingCreateUpdateTradePresenter.store.accept(refresh)
        return Unit
    }
}
