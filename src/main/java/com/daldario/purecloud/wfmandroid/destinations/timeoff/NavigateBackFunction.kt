/*
 * A function reference with no arguments: invoking it casts the stored receiver to
 * TimeOffBalancePresenter and calls navigateBack, so the receiver must be that presenter or the
 * cast throws.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.TimeOffBalancePresenter

private class NavigateBackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as TimeOffBalancePresenter).navigateBack()
    }
}
