/*
 * A function reference with one argument: invoking it with a WDate casts the receiver to
 * TimeOffBalancePresenter and sends SelectDate with that date to the presenter's intents. This is
 * the same intent a calendar tap produces through the screen's onDateSelected callback.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent

import korlibs.time.wrapped.WDate

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.TimeOffBalancePresenter

private class SelectDateFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<WDate, Any?> {
    override fun invoke(date: WDate): Any? {
        return (receiver as TimeOffBalancePresenter).intents.accept(TimeOffBalanceIntent.SelectDate(date))
    }
}
