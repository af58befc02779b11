package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.ScheduleAction

/**
 * Named after the presenter's showShift. invoke dispatches ScheduleAction.TappedShift to the
 * presenter's store, and a non-presenter receiver fails the cast.
 */
internal class ShowShiftFunction(
        receiver: Any?
) : FunctionReferenceImpl(0, receiver, DelegatingCreateUpdateTradePresenter::class.java, "showShift", "showShift()V", 0), () -> Any? {
    override fun invoke(): Any {
        val delegatingCreateUpdateTradePresenter = receiver as DelegatingCreateUpdateTradePresenter
        val showShift = ScheduleAction.TappedShift.INSTANCE
        delegatingCreateUpdateTradePresenter.store.accept(showShift)
        return Unit
    }
}
