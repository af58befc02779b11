/*
 * A function reference with no arguments: invoking it casts its receiver to
 * TimeOffBalancePresenter and sends the Refresh intent, the same intent the screen's
 * pull-to-refresh sends. A receiver of any other type makes the cast throw.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.stores.timeoffbalance.TimeOffBalanceIntent

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.TimeOffBalancePresenter

private class RefreshIntentFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as TimeOffBalancePresenter).intents.accept(TimeOffBalanceIntent.Refresh.INSTANCE)
    }
}
