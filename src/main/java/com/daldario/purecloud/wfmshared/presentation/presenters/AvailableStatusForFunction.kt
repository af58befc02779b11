/*
 * Wraps a TimeOffRequestCreateViewState as a one-argument function value, so its
 * availableStatusFor can be passed wherever a (Date) -> Any? is expected; FunctionReferenceImpl
 * stores the receiver, and invoke delegates to it.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.soywiz.klock.Date
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to TimeOffRequestCreateViewState.availableStatusFor
class AvailableStatusForFunction(
    receiver: Any?
) : (Date) -> Any?, FunctionReferenceImpl(
    1, receiver, TimeOffRequestCreateViewState::class.java, "availableStatusFor", "availableStatusFor-CG1hohg(I)Lcom/daldario/purecloud/wfmshared/presentation/entities/AvailableTimeOffStatus;", 0
) {
    override fun invoke(p1: Date): AvailableTimeOffStatus {
        // The cast fails with ClassCastException if the constructor was given any other receiver.
        return (receiver as TimeOffRequestCreateViewState).availableStatusFor(p1)
    }

}
