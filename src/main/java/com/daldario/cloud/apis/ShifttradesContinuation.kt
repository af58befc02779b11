/*
 * Re-enters getWorkforcemanagementShifttrades when a suspended call resumes: invokeSuspend keeps
 * the result in lastResult, marks state and passes itself back as the only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the suspending shift trades call.
private class ShifttradesContinuation(
    private val api: WorkforceManagementApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var lastResult: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sets only the sign bit and keeps the low bits.
        state = state or Integer.MIN_VALUE
        return api.getWorkforcemanagementShifttrades(
            this
        )
    }
}
